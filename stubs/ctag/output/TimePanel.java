/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.output;

import java.awt.*;
import java.text.DateFormat;

/**
 * A running clock: date and time, renewed every second by a daemon thread until stop().
 */
public class TimePanel extends Panel {
	private Label dateLabel = new Label("", Label.CENTER);
	private Label timeLabel = new Label("", Label.CENTER);
	private volatile Thread clock;

	public TimePanel() {
		super(new GridLayout(2, 1));
		add(dateLabel);
		add(timeLabel);
		tick();
		clock = new Thread(new Runnable() {
			public void run() {
				runClock();
			}
		}, "TimePanel");
		clock.setDaemon(true);
		clock.start();
	}

	/** Ends the clock; calling it again does nothing. */
	public void stop() {
		Thread t = clock;
		clock = null;
		if (t != null)
			t.interrupt();
	}

	private void runClock() {
		while (clock == Thread.currentThread()) {
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					tick();
				}
			});
			try {
				Thread.sleep(1000 - System.currentTimeMillis() % 1000);
			} catch (InterruptedException e) {
			}
		}
	}

	private void tick() {
		java.util.Date now = new java.util.Date();
		dateLabel.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(now));
		timeLabel.setText(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(now));
	}
}

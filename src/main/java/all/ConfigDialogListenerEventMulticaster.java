package all;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

/**
 * An event multicaster for the ConfigDialogListener event.
 */
public class ConfigDialogListenerEventMulticaster extends AWTEventMulticaster implements ConfigDialogListener {

/**
 * Creates an event multicaster instance which chains listener-a
 * with listener-b. If listener-a or listener-b are null, no multicasting is
 * performed and the non-null listener is returned instead. If both are null,
 * null is returned.
 *
 * @param a listener-a
 * @param b listener-b
 *
 * @return listener which represents the given listener-a and listener-b
 */
  public static ConfigDialogListener add(ConfigDialogListener a, ConfigDialogListener b) {
    if(a==null)
      return b;
    else if(b==null)
      return a;
    else
      return new ConfigDialogListenerEventMulticaster(a, b);
  }

/**
 * Creates an event multicaster instance which chains listener-a
 * with listener-b.
 *
 * @param a listener-a
 * @param b listener-b
 */
  protected ConfigDialogListenerEventMulticaster(ConfigDialogListener a, ConfigDialogListener b) {
    super(a,b);
  }

  /**
   * Removes a listener from a multicast listener and returns the resulting
   * multicast listener.
   * 
   * @param l the multicast listener
   * @param oldl the listener to be removed
   *
   * @return resulting multicast listener
   */
  public static ConfigDialogListener remove(ConfigDialogListener l,
                                            ConfigDialogListener oldl) {
    return (ConfigDialogListener) AWTEventMulticaster.removeInternal(l, oldl);
  }

  public void saveButtonAction_actionPerformed(EventObject e) {
    ((ConfigDialogListener)a).saveButtonAction_actionPerformed(e);
    ((ConfigDialogListener)b).saveButtonAction_actionPerformed(e);
  }

  /**
   * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
   */
  protected java.util.EventListener remove(java.util.EventListener oldl) {
    if (oldl == a)  return b;
    if (oldl == b)  return a;
    java.util.EventListener a2 = removeInternal(a, oldl);
    java.util.EventListener b2 = removeInternal(b, oldl);
    if (a2 == a && b2 == b)  return this;
    return add((ConfigDialogListener) a2, (ConfigDialogListener) b2);
  }
} // end of ConfigDialogListenerEventMulticaster

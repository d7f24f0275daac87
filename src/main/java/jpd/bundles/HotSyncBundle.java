/*
 * English status messages for the stages of a handheld connection, looked up by key through
 * ListResourceBundle from the contents array; the final pair maps an empty key to an empty string.
 */
package jpd.bundles;

import java.util.ListResourceBundle;

public class HotSyncBundle extends ListResourceBundle {
  static final Object[][] contents  =   {
      {"waiting4connect", "Waiting for Palm Pilot to connect..."},
      {"hasconnect", "CONGRATULATION, Palm Pilot has connected !!"},
      {"doinghandshake", "Doing a little Handshake ..."},
      {"doingsysinfo", "Reading System info from Palm Pilot ..."},
      {"",""}
  };
  /**
   * Overwrites the abstract method in ResourceBundle
   */
  protected Object[][] getContents()   {
    return contents;
  }
}

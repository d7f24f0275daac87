package Address;

import ctag.config.Settings;

/**
Abstraction of the Phone types from the Pilot.
*/

public final class PhoneType {
  private int idx;

  /**
   * The order must match the indices of the constants below. The index is the value written to
   * databases, so reordering changes the meaning of stored data.
   */
  private static final String[] names={
        Settings.getNLSString("Work"),      // "Work"
        Settings.getNLSString("Home"),      // "Home"
        Settings.getNLSString("Fax"),       // "Fax"
        Settings.getNLSString("Other"),     // "Other"
        Settings.getNLSString("E-mail"),    // "E-mail"
        Settings.getNLSString("Main"),      // "Main"
        Settings.getNLSString("Pager"),     // "Pager"
        Settings.getNLSString("Mobile")     // "Mobile"
      };

        public static PhoneType WORK   = new PhoneType(0);
        public static PhoneType HOME   = new PhoneType(1);
        public static PhoneType FAX    = new PhoneType(2);
        public static PhoneType OTHER  = new PhoneType(3);
        public static PhoneType EMAIL  = new PhoneType(4);
        public static PhoneType MAIN   = new PhoneType(5);
        public static PhoneType PAGER  = new PhoneType(6);
        public static PhoneType MOBILE = new PhoneType(7);

  /**
   * Static initializers run in textual order, so this block must stay after the constants it
   * copies.
   */
  private static PhoneType[] objs=new PhoneType[8];
  static {
          objs[0]=WORK;
          objs[1]=HOME;
          objs[2]=FAX;
          objs[3]=OTHER;
          objs[4]=EMAIL;
          objs[5]=MAIN;
          objs[6]=PAGER;
          objs[7]=MOBILE;
        };

/** Get the PhoneType by INTEGER*/
  public static PhoneType get(int idx) {
    // Only the upper bound is checked, so callers must pass idx >= 0. Values of 8 or more give
    // null.
    if (idx<names.length) return objs[idx];
    return null;
  }
/** Get the PhoneType by STRING from a combo-box*/
  public static PhoneType get(String naam) {
    // The strings compared are the localized names, so naam must come from getNames() in the same
    // locale.
    for (int i=0; i<names.length; i++)
      if (names[i].equals(naam))
        return objs[i];
    return null;
  }
/** Get the name of the phone type*/
  public String getName() {return names[idx];}
/** Get ALL names. Useful for populating a combobox*/
  public static String[] getNames() {return names;}
/** Get the integer of the phone type. Used when writing in databases.*/
  public int getValue() {return idx;}

  /**
   * Instances made here are distinct from the shared constants, so compare them by getValue()
   * rather than ==. getName() and toString() need tp in 0-7.
   */
  public PhoneType(int tp) {
    idx=tp;
  }

  public String toString(){return "PhoneType."+names[idx];}
}

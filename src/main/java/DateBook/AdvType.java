package DateBook;

import ctag.config.Settings;

/**
Advance varieties
*/

public final class AdvType {

  private int idx;

  /**
   * Order fixes the stored values: MINUTES=0, HOURS=1, DAYS=2.
   */
  private static final String[] names={
        Settings.getNLSString("Minutes"),    // "Minutes"
        Settings.getNLSString("Hours"),      // "Hours"
        Settings.getNLSString("Days")      // "Days"
      };

        public static AdvType MINUTES  = new AdvType(0);
        public static AdvType HOURS    = new AdvType(1);
        public static AdvType DAYS     = new AdvType(2);

  private static AdvType[] objs=new AdvType[3];

  static {
          objs[0]=MINUTES;
          objs[1]=HOURS;
          objs[2]=DAYS;
    };

/** Get the AdvType by INTEGER*/
  public static AdvType get(int idx) {
    // Both bounds are checked here. An unknown value is logged and gives null, which callers must
    // handle.
    if ((idx>=0)&&(idx<objs.length)) return objs[idx];
    System.out.println("AdvType "+idx+" unknown!");
    return null;
  }
/** Get the AdvType by STRING from a combo-box*/
  public static AdvType get(String naam) {
    for (int i=0; i<names.length; i++)
      if (names[i].equals(naam))
        return objs[i];
    return null;
  }
/** Get the name of the option*/
  public String getName() {return names[idx];}
/** Get ALL names. Useful for populating a combobox*/
  public static String[] getNames() {return names;}
/** Get the integer of the option. Used when writing in databases.*/
  public int getValue() {return idx;}

  /**
   * Because the constructor is private, only the three constants exist, so == comparison works.
   */
  private AdvType(int tp) {
    idx=tp;
  }

  public String toString(){return "AdvType."+names[idx];}
}

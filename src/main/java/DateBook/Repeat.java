package DateBook;

import ctag.config.Settings;

/**
Repeat varieties of an appointment
*/

public final class Repeat {

  /**
   * Index into names, tokens and objs. It is always 0 to 5, since only the six constants below set
   * it.
   */
  private int idx;

  /**
   * Order fixes the stored values: NONE=0, DAILY=1, WEEKLY=2, MONTHLY_BY_DAY=3, MONTHLY_BY_DATE=4, YEARLY=5.
   */
  private static final String[] names={
        Settings.getNLSString("None"),           // "None"
        Settings.getNLSString("Daily"),          // "Daily"
        Settings.getNLSString("Weekly"),         // "Weekly"
        Settings.getNLSString("MonthlyByDay"),   // "MonthlyByDay"
        Settings.getNLSString("MonthlyByDate"),  // "MonthlyByDate"
        Settings.getNLSString("Yearly")          // "Yearly"
      };

  /**
   * Class names of the repeat element in the .DAT file, one per value.
   */
  private static final String[] tokens={
        "CNone", "CDaily", "CWeekly", "CDayName", "CDateOfMonth", "CDateOfYear"
      };

        /**
         * These must be declared before objs and its static block. Static fields initialise in
         * textual order, so the block copies constants that already exist.
         */
        public static Repeat NONE            = new Repeat(0);
        public static Repeat DAILY           = new Repeat(1);
        public static Repeat WEEKLY          = new Repeat(2);
        public static Repeat MONTHLY_BY_DAY  = new Repeat(3);
        public static Repeat MONTHLY_BY_DATE = new Repeat(4);
        public static Repeat YEARLY          = new Repeat(5);

  /**
   * Slot n must hold the constant built with n, so that get(r.getValue()) == r for every constant.
   */
  private static Repeat[] objs=new Repeat[6];

  static {
          objs[0]=NONE;
          objs[1]=DAILY;
          objs[2]=WEEKLY;
          objs[3]=MONTHLY_BY_DAY;
          objs[4]=MONTHLY_BY_DATE;
          objs[5]=YEARLY;
    };

/** Get the Repeat by INTEGER*/
  public static Repeat get(int idx) {
    // Both bounds are checked here. An unknown value is logged and gives null, which callers must
    // handle.
    if ((idx>=0)&&(idx<objs.length)) return objs[idx];
    // Only logged to standard out; no exception reaches the caller.
    System.out.println("Repeat "+idx+" unknown!");
    return null;
  }
/** Get the name of the option*/
  public String getName() {return names[idx];}
/** Get ALL names. Useful for populating a combobox*/
  public static String[] getNames() {return names;}
/** Get the integer of the option. Used when writing in databases.*/
  public int getValue() {return idx;}
/** Get the class name written before the repeat element of the .DAT file*/
  public String getToken() {return tokens[idx];}

  /**
   * Because the constructor is private, only the six constants exist, so == comparison works.
   */
  private Repeat(int tp) {
    idx=tp;
  }

  /**
   * Uses names, not tokens, so this is never the .DAT class name.
   */
  public String toString(){return "Repeat."+names[idx];}
}

/*
 * Maps the 28 expense types to fixed integers 0 to 27 and to display names fetched once from the
 * language bundle through Settings.getNLSString when the class loads. Each type is one shared
 * constant: get turns a stored integer back into that constant, getValue gives the integer to
 * store, and getName gives the translated label by the same index. Static fields initialize from
 * top to bottom, so names is filled first, then the 28 constants, then objs, and the static block
 * runs last, when every constant it puts into objs already exists.
 */
package Expense;

import ctag.config.Settings;

/**
Expense types
*/

public final class Type {

  /**
   * Position of this type in both names and objs, set once by the private constructor; for the
   * shown constants it lies between 0 and 27.
   */
  private int idx;

  /**
   * Order fixes the stored values: AIRFARE=0 ... TRAIN=27, as in the bundles.
   */
  private static final String[] names={
        Settings.getNLSString("Airfare"),    // "Airfare"
        Settings.getNLSString("Breakfast"),    // "Breakfast"
        Settings.getNLSString("Bus"),    // "Bus"
        Settings.getNLSString("Business Meals"),    // "Business Meals"
        Settings.getNLSString("Car Rental"),    // "Car Rental"
        Settings.getNLSString("Dinner"),    // "Dinner"
        Settings.getNLSString("Entertainment"),    // "Entertainment"
        Settings.getNLSString("Fax"),    // "Fax"
        Settings.getNLSString("Gas"),    // "Gas"
        Settings.getNLSString("Gifts"),    // "Gifts"
        Settings.getNLSString("Hotel"),    // "Hotel"
        Settings.getNLSString("Incidentals"),    // "Incidentals"
        Settings.getNLSString("Laundry"),    // "Laundry"
        Settings.getNLSString("Limo"),    // "Limo"
        Settings.getNLSString("Lodging"),    // "Lodging"
        Settings.getNLSString("Lunch"),    // "Lunch"
        Settings.getNLSString("Mileage"),    // "Mileage"
        Settings.getNLSString("Other"),    // "Other"
        Settings.getNLSString("Parking"),    // "Parking"
        Settings.getNLSString("Postage"),    // "Postage"
        Settings.getNLSString("Snack"),    // "Snack"
        Settings.getNLSString("Subway"),    // "Subway"
        Settings.getNLSString("Supplies"),    // "Supplies"
        Settings.getNLSString("Taxi"),    // "Taxi"
        Settings.getNLSString("Telephone"),    // "Telephone"
        Settings.getNLSString("Tips"),    // "Tips"
        Settings.getNLSString("Tolls"),    // "Tolls"
        Settings.getNLSString("Train")    // "Train"
      };

        /**
         * Each constructor argument must equal the slot of the matching label in names, because
         * getName and toString read names[idx]; for example HOTEL is built with 10, and names[10]
         * is the bundle text for "Hotel". Reordering one list without the other would give stored
         * values the wrong labels.
         */
        public static Type AIRFARE        = new Type(0);
        public static Type BREAKFAST      = new Type(1);
        public static Type BUS            = new Type(2);
        public static Type BUSINESS_MEALS = new Type(3);
        public static Type CAR_RENTAL     = new Type(4);
        public static Type DINNER         = new Type(5);
        public static Type ENTERTAINMENT  = new Type(6);
        public static Type FAX            = new Type(7);
        public static Type GAS            = new Type(8);
        public static Type GIFTS          = new Type(9);
        public static Type HOTEL          = new Type(10);
        public static Type INCIDENTALS    = new Type(11);
        public static Type LAUNDRY        = new Type(12);
        public static Type LIMO           = new Type(13);
        public static Type LODGING        = new Type(14);
        public static Type LUNCH          = new Type(15);
        public static Type MILEAGE        = new Type(16);
        public static Type OTHER          = new Type(17);
        public static Type PARKING        = new Type(18);
        public static Type POSTAGE        = new Type(19);
        public static Type SNACK          = new Type(20);
        public static Type SUBWAY         = new Type(21);
        public static Type SUPPLIES       = new Type(22);
        public static Type TAXI           = new Type(23);
        public static Type TELEPHONE      = new Type(24);
        public static Type TIPS           = new Type(25);
        public static Type TOLLS          = new Type(26);
        public static Type TRAIN          = new Type(27);

  /**
   * Its length, 28, is the bound that get checks, so it has to match the number of constants.
   */
  private static Type[] objs=new Type[28];

  static {
          // Slot i holds the constant built with i, so get(t.getValue()) returns t itself for
          // every type.
          objs[0]=AIRFARE;
          objs[1]=BREAKFAST;
          objs[2]=BUS;
          objs[3]=BUSINESS_MEALS;
          objs[4]=CAR_RENTAL;
          objs[5]=DINNER;
          objs[6]=ENTERTAINMENT;
          objs[7]=FAX;
          objs[8]=GAS;
          objs[9]=GIFTS;
          objs[10]=HOTEL;
          objs[11]=INCIDENTALS;
          objs[12]=LAUNDRY;
          objs[13]=LIMO;
          objs[14]=LODGING;
          objs[15]=LUNCH;
          objs[16]=MILEAGE;
          objs[17]=OTHER;
          objs[18]=PARKING;
          objs[19]=POSTAGE;
          objs[20]=SNACK;
          objs[21]=SUBWAY;
          objs[22]=SUPPLIES;
          objs[23]=TAXI;
          objs[24]=TELEPHONE;
          objs[25]=TIPS;
          objs[26]=TOLLS;
          objs[27]=TRAIN;
    };

/** Get the Type by INTEGER*/
  public static Type get(int idx) {
    // Valid indexes run from 0 to 27: get(23) returns TAXI, while get(28) or get(-1) prints a
    // message to standard output and returns null, which callers have to handle.
    if ((idx>=0)&&(idx<objs.length)) return objs[idx];
    System.out.println("Type "+idx+" unknown!");
    return null;
  }
/** Get the name of the option*/
  public String getName() {return names[idx];}
/** Get ALL names. Useful for populating a combobox*/
  public static String[] getNames() {return names;}
/** Get the integer of the option. Used when writing in databases.*/
  public int getValue() {return idx;}

  /**
   * Because the constructor is private, only the 28 constants exist, so == comparison works.
   */
  private Type(int tp) {
    idx=tp;
  }

  /**
   * The text follows the active bundle, since names holds translated labels: TRAIN gives "Type."
   * followed by the bundle text for "Train".
   */
  public String toString(){return "Type."+names[idx];}
}

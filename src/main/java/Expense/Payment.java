package Expense;

import ctag.config.Settings;

/**
Payment varieties of an expense
*/

public final class Payment {

  /**
   * Index into names and objs. It is always 0 to 6, since only the constants below set it.
   */
  private int idx;

  /**
   * Order fixes the stored values: AMEX=0, CASH=1, CHECK=2, CREDIT_CARD=3, MASTERCARD=4, PREPAID=5, VISA=6.
   */
  private static final String[] names={
        Settings.getNLSString("AmEx"),    // "AmEx"
        Settings.getNLSString("Cash"),    // "Cash"
        Settings.getNLSString("Check"),    // "Check"
        Settings.getNLSString("Credit Card"),    // "Credit Card"
        Settings.getNLSString("MasterCard"),    // "MasterCard"
        Settings.getNLSString("Prepaid"),    // "Prepaid"
        Settings.getNLSString("VISA")    // "VISA"
      };

        /**
         * These are declared before objs and its static block, which run in textual order and copy
         * them into objs.
         */
        public static Payment AMEX        = new Payment(0);
        public static Payment CASH        = new Payment(1);
        public static Payment CHECK       = new Payment(2);
        public static Payment CREDIT_CARD = new Payment(3);
        public static Payment MASTERCARD  = new Payment(4);
        public static Payment PREPAID     = new Payment(5);
        public static Payment VISA        = new Payment(6);

  /**
   * Slot n holds the constant built with n, so get(p.getValue()) gives back the same object.
   */
  private static Payment[] objs=new Payment[7];

  static {
          objs[0]=AMEX;
          objs[1]=CASH;
          objs[2]=CHECK;
          objs[3]=CREDIT_CARD;
          objs[4]=MASTERCARD;
          objs[5]=PREPAID;
          objs[6]=VISA;
    };

/** Get the Payment by INTEGER*/
  public static Payment get(int idx) {
    // Both bounds are checked here. An unknown value is logged and gives null, which callers must
    // handle.
    if ((idx>=0)&&(idx<objs.length)) return objs[idx];
    // Only logged to standard out; the caller gets null, not an exception.
    System.out.println("Payment "+idx+" unknown!");
    return null;
  }
/** Get the name of the option*/
  public String getName() {return names[idx];}
/** Get ALL names. Useful for populating a combobox*/
  public static String[] getNames() {return names;}
/** Get the integer of the option. Used when writing in databases.*/
  public int getValue() {return idx;}

  /**
   * Because the constructor is private, only the 7 constants exist, so == comparison works.
   */
  private Payment(int tp) {
    idx=tp;
  }

  public String toString(){return "Payment."+names[idx];}
}

/*
 * Base table of user-interface labels, in which each value repeats its key in English.
 * ResourceBundle.getBundle falls back to it when no locale table matches, and the _de and _fr
 * tables use it as their parent for keys they lack.
 */
package jpd.bundles;

import java.util.ListResourceBundle;

public class JpdBundle extends ListResourceBundle {
  /**
   * City appears twice with the same value, and ListResourceBundle keeps the later pair, so the
   * repeat changes nothing. Keys found only in the locale tables, such as New or Delete, have no
   * entry here, so getString for them throws MissingResourceException when this is the last table
   * searched.
   */
  static final Object[][] contents  = {
  // LOCALIZE THIS
    {"Lastname", "Lastname"},
    {"Title", "Title"},
    {"Company", "Company"},
    {"Address", "Address"},
    {"Firstname", "Firstname"},
    {"Zip Code", "Zip Code"},
    {"City", "City"},
    {"State", "State"},
    {"Country", "Country"},
    {"Custom 1", "Custom 1"},
    {"Custom 2", "Custom 2"},
    {"Custom 3", "Custom 3"},
    {"Custom 4", "Custom 4"},
    {"private", "private"},
    {"AddressBook", "AddressBook"},
    {"Custom Labels", "Custom Labels"},
    {"Categories", "Categories"},
    {"Import Nokia 9000", "Import Nokia 9000"},
    {"Export Nokia 9000", "Export Nokia 9000"},

    //  DateBook
    {"Start Time", "Start Time"},
    {"End Time", "End Time"},
    {"Repeat", "Repeat"},
    {"Every", "Every"},
    {"End on", "End on"},
    {"Day(s)", "Day(s)"},
    {"No Time", "No Time"},

    //  Expense
    {"Date", "Date"},
    {"Type", "Type"},
    {"Amount", "Amount"},
    {"Payment", "Payment"},
    {"Vendor", "Vendor"},
    {"City", "City"},
    {"Attendees", "Attendees"},

    //  ToDo
    {"Priority", "Priority"},
    {"Due Date", "Due Date"},
    {"completed", "completed"},

    //  Menu
    {"File", "File"},
    {"Exit", "Exit"},
    {"TodoList", "TodoList"},  

    // Buttons
    {"Add", "Add"},  

    // About
    {"The following files will be installed:",
     "The following files will be installed:"},                       
    {"Appointments on this day:", "Appointments on this day:"}
  };

    /**
   * Overwrites the abstract method in ResourceBundle
   */
  protected Object[][] getContents()   {
    return contents;
  }
}

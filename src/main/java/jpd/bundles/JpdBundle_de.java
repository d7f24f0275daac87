/*
 * German table of user-interface labels, which ResourceBundle.getBundle picks for a German locale
 * in place of the base JpdBundle table. It covers menus, dialogs and the address book, date book,
 * expense, to-do, memo, mail and sync sections. It also adds keys the base table lacks, such as
 * New, Delete and the repeat and expense-type names. A key absent here is looked up in the parent
 * table, so an untranslated label shows the base English text. A key in neither table, such as
 * Alarm, which only the French table has, makes getString throw MissingResourceException.
 */
package jpd.bundles;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets the standard bundle lookup match this class to German locales, and
 * its parent in that lookup is the base JpdBundle.
 */
public class JpdBundle_de extends ListResourceBundle {
    /**
     * Keys match exactly, case included, so day and Day(s) are separate entries.
     * ListResourceBundle copies the pairs into a map in order, so for a repeated key the later
     * pair wins. Mail therefore maps to Post rather than Mail, and Other maps to Anderes rather
     * than Andere for both the address and the expense uses. The repeated import .PDB and Fax
     * pairs carry equal values, so they change nothing. The empty-string key maps to an empty
     * string. The values for the repeat-unit keys, such as Day(s), begin with a period and a
     * space.
     */
    static final Object[][] contents =
            {
                    {"File", "Datei"},
                    {"Exit", "Ende"},
                    {"Look up", "Suchen"},
                    {"New", "Neu"},
                    {"Delete", "Löschen"},
                    {"Longname", "Langer Name"},
                    {"Shortname", "Kurzer Name"},
                    {"Yes", "Ja"},
                    {"No", "Nein"},
                    {"Are you sure?", "Bist Du sicher?"},
                    {"About", "Über J-P-D"},
                    {"Programs", "Programme"},
                    {"Mail", "Mail"},
                    {"Options", "Optionen"},
                    {"Settings", "Einstellungen"},
                    {"Configuration", "Konfiguration"},
                    {"Hide private records", "Private Einträge nicht zeigen"},
                    {"Unfiled", "Nicht zugeordnet"},
                    {"All", "Alle"},
                    {"import .PDB", "Importiere .PDB Datei"},
                    {"import .PDB", "Importiere .PDB Datei"},
                    {"Data Path:", "Datenpfad:"},
                    {"complete hotsync (slow)", "komplettes hotSync (langsam)"},
                    {"To contact the Author:  support@mail.example", "Kontakt zum Autor:  support@mail.example"},
                    {"Registered for:", "Registriert für:"},
//  Addressbook
                    {"AddressBook", "Adreßbuch"},
                    {"Lastname", "Nachname"},
                    {"Title", "Titel"},
                    {"Company", "Firma"},
                    {"Address", "Adresse"},
                    {"Firstname", "Vorname"},
                    {"Zip Code", "PLZ"},
                    {"City", "Ort"},
                    {"State", "Bundesland"},
                    {"Country", "Land"},
                    {"Custom 1", "Benutzerfeld 1"},
                    {"Custom 2", "Benutzerfeld 2"},
                    {"Custom 3", "Benutzerfeld 3"},
                    {"Custom 4", "Benutzerfeld 4"},
                    {"Birthday", "Geburtstag"},
                    {"private", "Privat"},
                    {"Custom Labels", "Benutzerfelder"},
                    {"Categories", "Kategorien bearbeiten"},
                    {"Import Nokia 9000", "Importiere Nokia 9000"},
                    {"Export Nokia 9000", "Exportiere Nokia 9000"},
                    {"Work", "Arbeit"},
                    {"Home", "Heim"},
                    {"Fax", "Fax"},
                    {"Other", "Andere"},
                    {"E-mail", "E-mail"},
                    {"Main", "Haupt"},
                    {"Pager", "Pager"},
                    {"Mobile", "Mobil"},
//  DateBook
                    {"DateBook", "Terminkalender"},
                    {"Start Time", "Startzeit"},
                    {"End Time", "Endzeit"},
                    {"Repeat", "Wiederhole"},
                    {"Every", "Jeden"},
                    {"End on", "Ende am"},
                    {"Day(s)", ". Tag"},
                    {"Week(s)", ". Woche"},
                    {"Month(s)", ". Monat"},
                    {"Year(s)", ". Jahr"},
                    {"No Time", "Keine Zeit"},
                    {"None", "Niemals"},
                    {"Daily", "Täglich"},
                    {"Weekly", "Wöchentlich"},
                    {"MonthlyByDay", "Monatlich nach Tag"},
                    {"MonthlyByDate", "Monatlich nach Datum"},
                    {"Minutes", "Minuten"},
                    {"Hours", "Stunden"},
                    {"Days", "Tage"},
                    {"Yearly", "Jährlich"},
                    {"day", "Tag"},
                    {"week", "Woche"},
                    {"month", "Monat"},
//  Expense
                    {"Expense", "Ausgaben"},
                    {"Date", "Datum"},
                    {"Type", "Typ"},
                    {"Amount", "Betrag"},
                    {"Payment", "Zahlungsart"},
                    {"Vendor", "Verkäufer"},
                    {"Attendees", "Beteidigte"},
                    {"AmEx", "AmericanExpress"},
                    {"Cash", "Bar"},
                    {"Check", "Scheck"},
                    {"Credit Card", "Kreditkarte"},
                    {"MasterCard", "Master/EuroCard"},
                    {"Prepaid", "Vorrauszahlung"},
                    {"VISA", "VISA"},
                    {"Custom currencies", "Benutzer Währungen"},
                    {"Airfare", "Flugkosten"},
                    {"Breakfast", "Frühstück"},
                    {"Bus", "Bus"},
                    {"Business Meals", "Geschäftsessen"},
                    {"Car Rental", "Mietwagen"},
                    {"Dinner", "Abendessen"},
                    {"Entertainment", "Unterhaltung"},
                    {"Fax", "Fax"},
                    {"Gas", "Treibstoff"},
                    {"Gifts", "Geschenke"},
                    {"Hotel", "Hotel"},
                    {"Incidentals", "sonstige Kosten"},
                    {"Laundry", "Wäscherei"},
                    {"Limo", "Limousine"},
                    {"Lodging", "Checkin Kosten"},
                    {"Lunch", "Mittagessen"},
                    {"Mileage", "Kilometerkosten"},
                    {"Other", "Anderes"},
                    {"Parking", "Parkkosten"},
                    {"Postage", "Porto"},
                    {"Snack", "Snack"},
                    {"Subway", "U-Bahn"},
                    {"Supplies", "Waren"},
                    {"Taxi", "Taxi"},
                    {"Telephone", "Telefonkosten"},
                    {"Tips", "Trinkgeld"},
                    {"Tolls", "Gebühren"},
                    {"Train", "Zug"},
                    {"Export data as .DIF", "Exportiere Daten als .DIF"},
//  ToDo
                    {"TodoList", "Erledigungen"},
                    {"Priority", "Priorität"},
                    {"Due Date", "Fälligkeitsdatum"},
                    {"completed", "erledigt"},
                    {"Show Completed", "Zeige erledigte"},
//  MemoPad
                    {"MemoPad", "Notizen"},
//  Mail
                    {"Mail", "Post"},
//  HotSyncBundle
                    {"HotSync", "HotSync"},
                    {"", ""},
// buttons...
                    {"Add", "Hinzufügen"},
                    {"Refresh", "Erneuern"},
// About
                    {"The following files will be installed:", "Folgende Dateien werden installiert:"},
                    {"Appointments on this day:", "Termine an diesem Tag:"}
            };
    /**
     * Overwrites the abstract method in ResourceBundle
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself, from which ListResourceBundle builds its key map
        // on the first lookup.
        return contents;
    }
}

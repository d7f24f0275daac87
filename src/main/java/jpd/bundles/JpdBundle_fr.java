package jpd.bundles;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets the standard bundle lookup pair this class with French locales.
 */
public class JpdBundle_fr extends ListResourceBundle {
  /**
   * The repeated keys Fax, Other and Mail each carry the same value twice, so keeping the later
   * pair changes nothing. A few values stay in English, such as Hours, Custom currencies and Show
   * Completed. Week(s), Refresh and similar keys from the German table have no entry here or in
   * the base table, so getString for them throws MissingResourceException under a French locale.
   */
  static final Object[][] contents  = {
  // LOCALIZE THIS
  // Menu
    {"File", "Fichier"},
    {"Exit", "Quitter"},
    {"Look up", "Chercher"},
    {"New", "Nouveau"},
    {"Delete", "Supprimer"},
    {"Longname", "Nom complet"},
    {"Shortname", "Nom abrégé"},
    {"Yes", "Oui"},
    {"No", "Non"},
    {"Are you sure?", "Etes-vous sûr?"},
    {"About", "A propos de J-P-D"},
    {"Programs", "Programmes"},
    {"Mail", "Courrier"},
    {"Options", "Options"},
    {"Settings", "Réglages"},
    {"Configuration", "Configuration"},
    {"Hide private records", "Masquer les données privées"},
    {"Unfiled", "Non Classés"},  
    {"All", "Tous"},     
    {"import .PDB", "Importer .PDB"},

    // Addressbook
    {"AddressBook", "Répertoire"},
    {"Lastname", "Nom"},
    {"Title", "Fonction"},
    {"Company", "Société"},
    {"Address", "Adresse"},
    {"Firstname", "Prénom"},
    {"Zip Code", "Code postal"},
    {"City", "Ville"},
    {"State", "Etat"},
    {"Country", "Pays"},
    {"Custom 1", "Divers 1"},
    {"Custom 2", "Divers 2"},
    {"Custom 3", "Divers 3"},
    {"Custom 4", "Divers 4"},
    {"Birthday", "Anniversaire"},
    {"private", "Privé"},
    {"Custom Labels", "Champs Personalisés"},
    {"Categories", "Editer les catégories"},
    {"Import Nokia 9000", "Importer Nokia 9000"},
    {"Export Nokia 9000", "Exporter Nokia 9000"},
    {"Work", "Travail"},
    {"Home", "Maison"},
    {"Fax", "Fax"},
    {"Other", "Autre"},
    {"E-mail", "E-mail"},
    {"Main", "Principal"},
    {"Pager", "Messager"},
    {"Mobile", "Mobile"},
//  DateBook
    {"DateBook", "Agenda"},
    {"Start Time", "Début"},
    {"End Time", "Fin"},
    {"Repeat", "Répétition"},
    {"Every", "Chaque"},
    {"End on", "Fin le"},
    {"Day(s)", "Jour(s)"},
    {"No Time", "Non Fixé"},
    {"Alarm", "Alarme"},
    {"None", "Aucune"},
    {"Daily", "Journali\u00e9re"},
    {"Weekly", "Hebdomadaire"},
    {"MonthlyByDay", "Mensuelle à jour fixe"},
    {"MonthlyByDate", "Mensuelle à date fixe"},
    {"Minutes", "Minutes"},
    {"Hours", "Hours"},
    {"Days", "Jours"},
    {"Yearly", "Tous les ans"},
    {"day", "Jour"},
    {"week", "Semaine"},
    {"month", "Mois"},
//  Expense
    {"Expense", "Dépenses"},
    {"Date", "Date"},
    {"Type", "Type"},
    {"Amount", "Montant"},
    {"Payment", "Paiement"},
    {"Vendor", "Vendeur"},
    {"Attendees", "Participants"},
    {"AmEx", "AmEx"},
    {"Cash", "Liquide"},
    {"Check", "Chèque"},
    {"Credit Card", "Carte de crédit"},
    {"MasterCard", "MasterCard"},
    {"Prepaid", "Prépayé"},
    {"VISA", "VISA"},
    {"Custom currencies", "Custom currencies"},
    {"Airfare", "Avion"},
    {"Breakfast", "Petit déjeuner"},
    {"Bus", "Bus"},
    {"Business Meals", "Repas d'affaire"},
    {"Car Rental", "Location de voiture"},
    {"Dinner", "Dîner"},
    {"Entertainment", "Divertissement"},
    {"Fax", "Fax"},
    {"Gas", "Carburant"},
    {"Gifts", "Cadeau"},
    {"Hotel", "Hôtel"},
    {"Incidentals", "Faux frais"},
    {"Laundry", "Blanchisserie"},
    {"Limo", "Limousine"},
    {"Lodging", "Logement"},
    {"Lunch", "Déjeuner"},
    {"Mileage", "Frais kilométriques"},
    {"Other", "Autre"},
    {"Parking", "Parking"},
    {"Postage", "Affranchissement"},
    {"Snack", "Casse-croûte"},
    {"Subway", "Métro"},
    {"Supplies", "Fournitures"},
    {"Taxi", "Taxi"},
    {"Telephone", "Téléphone"},
    {"Tips", "Pourboire"},
    {"Tolls", "Péage"},
    {"Train", "Train"},
    {"Export data as .DIF", "Exporter .DIF"},
    // ToDo
    {"TodoList", "Pense bête"},
    {"Priority", "Priorité"},
    {"Due Date", "Echéance"},
    {"completed", "Effectué"},
    {"ToDo", "A Faire"},                         
    {"Show Completed", "Show Completed"},  
// MemoPad
    {"MemoPad", "Mémo"},
    {"Mail", "Courrier"},
    {"HotSync", "Synchronisation"},
    {"", ""}
  };
    /**
   * Overwrites the abstract method in ResourceBundle
   */
  protected Object[][] getContents()   {
    // Returns the shared static array itself, from which ListResourceBundle builds its key map on
    // the first lookup.
    return contents;
  }
}

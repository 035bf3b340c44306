package unnamed;

/**
 * Text fragments for crop information lines and a not-logged-in notice.
 */
public final class Messages {
   static String progressLabel = "Progress: ";
   static String sickLabel = "Sick ";
   static String weakLabel = "Weak ";
   static String[] statusLabels = new String[]{"Name", "Stage", "Type"};
   static String loginRequired = "Not logged in";
}

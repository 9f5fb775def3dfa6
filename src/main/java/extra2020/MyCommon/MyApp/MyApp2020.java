package extra2020.MyCommon.MyApp;

import android.app.Application;
import android.content.Context;

/**
 * Base application. context is set before a subclass's onCreate goes on, and the resource helpers
 * read the app's R class by name.
 */
public class MyApp2020 extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this.getApplicationContext();
    }

    private static Object getRField(String name, String type) throws Exception {
        return Class.forName(context.getPackageName() + ".R$" + type).getField(name).get(null);
    }

    /**
     * The int field name of R.type: an id, or for "styleable" an attribute's index. 0 when absent.
     */
    public static int getResourceId(String name, String type) {
        try {
            return (Integer) getRField(name, type);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int[] getResourceDeclareStyleableIntArray(String name) {
        try {
            return (int[]) getRField(name, "styleable");
        } catch (Exception e) {
            return null;
        }
    }

    public static String replaceByToken(String text, String token, String with) {
        return text.replace(token, with);
    }
}

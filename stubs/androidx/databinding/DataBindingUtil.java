package androidx.databinding;

import android.view.*;

import java.util.regex.Pattern;

// Stand-in for the data binding runtime: the binding named after the layout, as by its compiler.
public class DataBindingUtil {
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Binds the parent when attachToParent is true; the library binds the added children.
        View root = inflater.inflate(layoutId, parent, attachToParent);
        String name = Pattern.compile("(^|_)(.)").matcher(root.getResources().getResourceEntryName(layoutId))
                .replaceAll(part -> part.group(2).toUpperCase());
        try {
            return (T) Class.forName(root.getContext().getPackageName() + ".databinding." + name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

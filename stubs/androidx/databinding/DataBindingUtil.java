package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for the data binding runtime: returns the binding named after the layout, as its
// compiler names it (pe_fragment_my: databinding.PeFragmentMyBinding).
public class DataBindingUtil {
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        StringBuilder name = new StringBuilder(inflater.getContext().getPackageName() + ".databinding.");
        for (String part : inflater.getContext().getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

/*
 * Renders the login screen with Robolectric's native graphics and saves it as target/screen.png;
 * it asserts nothing.
 */
package com.pe.entertainment;

import android.graphics.*;
import android.view.View;

import com.pe.entertainment.activity.PE_LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PE_Start {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(PE_LoginActivity.class).setup().get().getWindow().getDecorView();
        // Sized from the decor view, which setup has already measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}

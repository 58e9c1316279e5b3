/*
 * Drives the app through Robolectric: helpers fill the shared form's edit field, press buttons and
 * follow the next started activity, and yueTa feeds the grid from a local HttpServer. Every test
 * starts by logging in through the real login form, and each yueTa call exits afterwards so the
 * next call finds that form again. Screens are checked only by what they show, toast and start.
 */
package com.pe.entertainment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.pe.entertainment.activity.*;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.PE_UserDao;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PE_AppTest {
    /**
     * Presses the view, asserts that the next started activity targets the expected class, and
     * builds that screen from the same intent so its extras, such as the agreement type, reach it.
     */
    private static <T extends Activity> T click(Activity activity, int id, Class<T> screen) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Fills R.id.edit and presses R.id.save on pe_activity_form, shared by login and nick editing,
     * and returns the latest toast text, which may come from an earlier action if this one showed
     * none.
     */
    private static String type(Activity form, String text) {
        ((TextView) form.findViewById(R.id.edit)).setText(text);
        form.findViewById(R.id.save).performClick();
        return getTextOfLatestToast();
    }

    /**
     * Only works while isLogin is false, since otherwise the login screen skips its form and has
     * no edit field.
     */
    private static PE_MainActivity login(String account) {
        PE_LoginActivity login = Robolectric.buildActivity(PE_LoginActivity.class).setup().get();
        type(login, account);
        return click(login, R.id.save, PE_MainActivity.class);
    }

    /**
     * Reads R.id.nick, which both the main page and PE_LikeActivity show.
     */
    private static String nick(Activity activity) {
        return ((TextView) activity.findViewById(R.id.nick)).getText().toString();
    }

    @Test
    public void loginShowsTheUserAndEditInfoRefreshesIt() {
        // An empty account only toasts, leaving isLogin unset for the login that follows.
        assertEquals("Enter an account", type(Robolectric.buildActivity(PE_LoginActivity.class).setup().get(), ""));
        PE_MainActivity main = login("ann");
        assertEquals("ann", nick(main));
        // Some picture must show in the head photo right after a first login.
        assertNotNull(((ImageView) main.findViewById(R.id.headPhoto)).getDrawable());
        // With isLogin now saved, a fresh login screen finishes at once and opens main instead of
        // showing the form.
        assertTrue(Robolectric.buildActivity(PE_LoginActivity.class).setup().get().isFinishing());
        PE_EditUserInfoActivity edit = click(main, R.id.editInfo, PE_EditUserInfoActivity.class);
        // An empty nick is refused before the real edit.
        assertEquals("Enter a nick", type(edit, ""));
        type(edit, "Benny");
        // Runs the queued broadcast delivery so the main page can reload the nick before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Benny", nick(main));
    }

    /**
     * Each menu button and yueTa shortcut on the main page must open its own screen; the agreement
     * titles show which type each button passed.
     */
    @Test
    public void menuAndShortcutsOpenTheirScreens() {
        PE_MainActivity main = login("cid");
        click(main, R.id.callOur, PE_CallOurActivity.class);
        click(main, R.id.order, PE_OrderActivity.class);
        click(main, R.id.feedback, PE_FeedBackActivity.class);
        assertEquals("Privacy policy", click(main, R.id.privacy, AgreementActivity.class).getTitle());
        assertEquals("User agreement", click(main, R.id.agreement, AgreementActivity.class).getTitle());
        click(main, R.id.one, PE_FoodActivity.class);
        click(main, R.id.two, PE_DrinkActivity.class);
        click(main, R.id.three, PE_SingKActivity.class);
        click(main, R.id.four, PE_MoveActivity.class);
    }

    /**
     * Exit and logout both end the session and return to login; only the row count tells them
     * apart.
     */
    @Test
    public void exitKeepsTheUserRowAndLogoutDeletesIt() {
        for(int button : new int[]{R.id.exit, R.id.logout}){
            // The second pass can log in through the form only because exit cleared isLogin in the
            // first.
            PE_MainActivity main = login("dee");
            click(main, button, PE_LoginActivity.class);
            assertTrue(main.isFinishing());
            assertFalse(main.getSharedPreferences("login", 0).getBoolean("isLogin", true));
            PE_UserDao userDao = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao();
            // 1 after exit, 0 after logout, which deletes the user's PE_User row.
            assertEquals(button == R.id.exit ? 1 : 0, userDao.queryBuilder().where(PE_UserDao.Properties.UserId.eq("dee")).count());
        }
    }

    // Logs gus in, leaves a second main page, awaits the reply (HTTP 500 if empty or not to
    // size 20 and gus).
    private static RecyclerView yueTa(String reply) throws Exception {
        // Same address PE_Server listens on.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/getUserData", exchange -> {
            String body = exchange.getRequestURI().getQuery().equals("size=20&userId=gus") ? reply : "";
            // body.length() counts chars, which equals the byte count only for ASCII replies like
            // these.
            exchange.sendResponseHeaders(body.isEmpty() ? 500 : 200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        // Cleared so a toast from an earlier call cannot end the wait below or break the null
        // check in the test.
        ShadowToast.reset();
        PE_MainActivity main = login("gus");
        Robolectric.buildActivity(PE_MainActivity.class).setup().destroy();
        // create already bound the socket, so a request sent before start waits in the backlog
        // instead of failing.
        server.start();
        RecyclerView grid = main.findViewById(R.id.yueTaRCV);
        // Polls up to 60 times at 50 ms, about 3 seconds, idling the main looper so work posted
        // there runs, until a toast or a first row appears.
        for(int i = 0; i < 60 && getTextOfLatestToast() == null && grid.getChildCount() == 0; i++){
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
        // Exit logs gus out, so the next yueTa call's login shows the form again.
        main.findViewById(R.id.exit).performClick();
        return grid;
    }

    @Test
    public void yueTaShowsTheServersUsers() throws Exception {
        // Any uncaught exception on the test thread fails the test outright.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> fail());
        RecyclerView grid = yueTa("{\"code\":1000,\"data\":[{\"nick\":\"Una\"},{\"nick\":\"Vic\"}]}");
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Clicking the second row must start PE_LikeActivity with Vic's entity as the "user"
        // extra.
        grid.getChildAt(1).performClick();
        Intent like = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals("Vic", nick(Robolectric.buildActivity(PE_LikeActivity.class, like).setup().get()));
        // An empty data array leaves the grid without an adapter and shows no toast.
        assertNull(yueTa("{\"code\":1000,\"data\":[]}").getAdapter());
        assertNull(getTextOfLatestToast());
        // A code other than 1000 toasts the reply's message and sets no adapter.
        assertNull(yueTa("{\"code\":1001,\"message\":\"no users\"}").getAdapter());
        assertEquals("no users", getTextOfLatestToast());
        // An empty reply makes the server answer 500, and the toast carries Retrofit's HTTP error
        // text.
        yueTa("");
        assertEquals("HTTP 500 Internal Server Error", getTextOfLatestToast());
    }
}

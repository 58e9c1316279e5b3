package com.pe.entertainment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pe.entertainment.activity.*;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.PE_UserDao;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PE_AppTest {
    private HttpServer server;
    private String reply;
    private String query;

    private static String submit(Activity form, String text) {
        ((TextView) form.findViewById(R.id.edit)).setText(text);
        form.findViewById(R.id.save).performClick();
        return getTextOfLatestToast();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static PE_MainActivity login(String account) {
        submit(Robolectric.buildActivity(PE_LoginActivity.class).setup().get(), account);
        return open(PE_MainActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpens(Activity main, int[] ids, Class<? extends Activity>... screens) {
        for(int i = 0; i < ids.length; i++){
            main.findViewById(ids[i]).performClick();
            open(screens[i]);
        }
    }

    @Test
    public void loginShowsTheUserOnTheMyPage() {
        assertEquals("Enter an account", submit(Robolectric.buildActivity(PE_LoginActivity.class).setup().get(), ""));
        PE_MainActivity main = login("ann");
        assertEquals("ann", text(main, R.id.nick));
        assertNotNull(((ImageView) main.findViewById(R.id.headPhoto)).getDrawable());
        Robolectric.buildActivity(PE_LoginActivity.class).setup();
        open(PE_MainActivity.class);
    }

    @Test
    public void editInfoRefreshesTheMyPage() {
        PE_MainActivity main = login("ben");
        main.findViewById(R.id.editInfo).performClick();
        PE_EditUserInfoActivity edit = open(PE_EditUserInfoActivity.class);
        assertEquals("ben", text(edit, R.id.edit));
        assertEquals("Enter a nick", submit(edit, ""));
        submit(edit, "Benny");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Benny", text(main, R.id.nick));
    }

    @Test
    public void menuOpensItsScreens() {
        PE_MainActivity main = login("cid");
        assertOpens(main, new int[]{R.id.callOur, R.id.order, R.id.feedback}, PE_CallOurActivity.class, PE_OrderActivity.class, PE_FeedBackActivity.class);
        main.findViewById(R.id.privacy).performClick();
        assertEquals("Privacy policy", open(AgreementActivity.class).getTitle());
        main.findViewById(R.id.agreement).performClick();
        assertEquals("User agreement", open(AgreementActivity.class).getTitle());
    }

    private static void assertLoggedOut(String account, int button, long rowsLeft) {
        PE_MainActivity main = login(account);
        assertOpens(main, new int[]{button}, PE_LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(main.getSharedPreferences("login", 0).getBoolean("isLogin", true));
        PE_UserDao userDao = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao();
        assertEquals(rowsLeft, userDao.queryBuilder().where(PE_UserDao.Properties.UserId.eq(account)).count());
    }

    @Test
    public void exitKeepsTheUserRow() {
        assertLoggedOut("dee", R.id.exit, 1);
    }

    @Test
    public void logoutDeletesTheUserRow() {
        assertLoggedOut("eli", R.id.logout, 0);
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        assertOpens(login("fay"), new int[]{R.id.one, R.id.two, R.id.three, R.id.four}, PE_FoodActivity.class, PE_DrinkActivity.class, PE_SingKActivity.class, PE_MoveActivity.class);
    }

    // Waits on the main looper for the YueTa page's reply.
    private static RecyclerView yueTa(PE_MainActivity main) throws Exception {
        RecyclerView grid = main.findViewById(R.id.yueTaRCV);
        for(int i = 0; i < 60 && getTextOfLatestToast() == null && grid.getChildCount() == 0; i++){
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    // Answers getUserData on the port of the base_url setting.
    private void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/getUserData", exchange -> {
            query = exchange.getRequestURI().getQuery();
            exchange.sendResponseHeaders(200, reply.length());
            exchange.getResponseBody().write(reply.getBytes());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        if(server != null){
            server.stop(0);
        }
    }

    @Test
    public void usersFillTwoColumnsAndATapOpensTheLikeScreen() throws Exception {
        serve();
        reply = "{\"code\":1000,\"data\":[{\"nick\":\"Una\"},{\"nick\":\"Vic\"}]}";
        RecyclerView grid = yueTa(login("gus"));
        assertEquals("size=20&userId=gus", query);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.getChildAt(1).performClick();
        assertEquals("Vic", text(open(PE_LikeActivity.class), R.id.nick));
    }

    @Test
    public void otherRepliesLeaveTheGridBlank() throws Exception {
        serve();
        reply = "{\"code\":1000,\"data\":[]}";
        assertNull(yueTa(login("hal")).getAdapter());
        assertNull(getTextOfLatestToast());
        reply = "{\"code\":1001,\"message\":\"no users\"}";
        assertNull(yueTa(Robolectric.buildActivity(PE_MainActivity.class).setup().get()).getAdapter());
        assertEquals("no users", getTextOfLatestToast());
        server.stop(0);
        yueTa(Robolectric.buildActivity(PE_MainActivity.class).setup().get());
        assertTrue(getTextOfLatestToast().contains("127.0.0.1"));
    }
}

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

// Generates the greenDAO classes of the database package into the folder given.
public class PE_Schema {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.pe.entertainment.database");
        Entity user = schema.addEntity("PE_User");
        user.addIdProperty();
        user.addStringProperty("userId");
        user.addStringProperty("nick");
        user.addStringProperty("headPhoto");
        new DaoGenerator().generateAll(schema, args[0]);
    }
}

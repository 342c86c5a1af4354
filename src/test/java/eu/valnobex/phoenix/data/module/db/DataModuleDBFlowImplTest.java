/*
 * Checks ModuleDBFlowImpl against a database set up through the data component: inserting
 * encrypted-file rows with recipients, listing them by name or by date, searching, fetching by
 * path and deleting. The helpers file() and names() build rows and pull out their names in list
 * order, so the assertions check order too. Failures come back as ModuleDBException with a code
 * the tests compare.
 */
package eu.valnobex.phoenix.data.module.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import eu.valnobex.phoenix.data.di.DaggerDataComponent;
import eu.valnobex.phoenix.data.di.DataComponent;
import eu.valnobex.phoenix.data.di.DataModule;
import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity;
import eu.valnobex.phoenix.data.entity.db.RecipientDBEntity;
import eu.valnobex.phoenix.data.exception.ModuleDBException;
import eu.valnobex.phoenix.domain.model.FileEncrypted;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataModuleDBFlowImplTest {

    @Test
    public void savedFileComesBackByListSearchAndPathAndIsDeletedWithItsRecipients() throws Exception {
        DataComponent graph = DaggerDataComponent.builder()
                .dataModule(new DataModule("", RuntimeEnvironment.getApplication())).build();
        // In both tests configure() on the content repository runs before any ModuleDBFlowImpl
        // call.
        graph.contentRepository().configure();
        ModuleDBFlowImpl db = new ModuleDBFlowImpl(graph.tracesComponent());

        // report.pdf gets an added time of 2000 ms and two recipients; notes.txt gets 1000 ms and
        // none.
        db.insertFileEncrypted(file("/files/report.pdf.sdsx", "report.pdf", 2000, "alice@example.com", "bob@example.com"));
        db.insertFileEncrypted(file("/files/notes.txt.sdsx", "notes.txt", 1000));

        // By name: "notes.txt" sorts before "report.pdf".
        assertEquals(Arrays.asList("notes.txt", "report.pdf"), names(db.fileEncryptedList(FileEncrypted.FILTER_NAME)));
        // By date, newest first: report (2000 ms) comes before notes (1000 ms).
        assertEquals(Arrays.asList("report.pdf", "notes.txt"), names(db.fileEncryptedList(FileEncrypted.FILTER_DATE)));
        // "port" sits inside "report.pdf", not at its start, so the search matches within names;
        // "notes.txt" lacks it.
        assertEquals(Arrays.asList("report.pdf"), names(db.fileEncryptedList("port", FileEncrypted.FILTER_NAME)));

        FileEncryptedDBEntity report = db.getFileEncrypted("/files/report.pdf.sdsx");
        assertEquals(new Date(2000), report.getAddedDate());
        List<String> emails = new ArrayList<>();
        for (RecipientDBEntity recipient : report.getRecipientDBEntityList()) {
            emails.add(recipient.getEmail());
        }
        // The recipients return in the order they were inserted.
        assertEquals(Arrays.asList("alice@example.com", "bob@example.com"), emails);

        db.deleteFileEncrypted("/files/report.pdf.sdsx");
        assertEquals(Arrays.asList("notes.txt"), names(db.fileEncryptedList(FileEncrypted.FILTER_NAME)));
        // notes.txt had no recipients, so an empty table shows that both of report's recipients
        // went with it.
        assertTrue(SQLite.select().from(RecipientDBEntity.class).where().queryList().isEmpty());
        try {
            db.getFileEncrypted("/files/report.pdf.sdsx");
            fail();
        } catch (ModuleDBException e) {
            // Fetching a deleted path throws; the test expects code 114 here, while deleting an
            // unknown path gives 113 below.
            assertEquals(114, e.getCode());
        }
    }

    @Test
    public void deletingAnUnknownPathFails() throws Exception {
        DataComponent graph = DaggerDataComponent.builder()
                .dataModule(new DataModule("", RuntimeEnvironment.getApplication())).build();
        graph.contentRepository().configure();
        try {
            new ModuleDBFlowImpl(graph.tracesComponent()).deleteFileEncrypted("/files/none.sdsx");
            fail();
        } catch (ModuleDBException e) {
            assertEquals(113, e.getCode());
        }
    }

    /**
     * With no emails the varargs array is empty, and the row still gets an empty list, not null.
     */
    private static FileEncryptedDBEntity file(String path, String name, long added, String... recipientEmails) {
        FileEncryptedDBEntity file = new FileEncryptedDBEntity();
        file.setFilePath(path);
        file.setFileName(name);
        file.setAddedDate(new Date(added));
        List<RecipientDBEntity> recipients = new ArrayList<>();
        for (String email : recipientEmails) {
            RecipientDBEntity recipient = new RecipientDBEntity();
            recipient.setEmail(email);
            recipients.add(recipient);
        }
        file.setRecipientDBEntityList(recipients);
        return file;
    }

    private static List<String> names(List<FileEncryptedDBEntity> files) {
        List<String> names = new ArrayList<>();
        for (FileEncryptedDBEntity file : files) {
            names.add(file.getFileName());
        }
        return names;
    }
}

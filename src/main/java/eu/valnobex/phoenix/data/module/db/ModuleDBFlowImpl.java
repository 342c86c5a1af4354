/*
 * Stores and queries encrypted-file records through DBFlow's SQLite query builder. Inserting saves
 * the file row first and then each recipient row linked to it. The two list methods share the same
 * ordering codes, and the second adds a substring filter on the file name. Path lookups throw
 * ModuleDBException when nothing matches, while the MD5 lookup returns null instead. Every method
 * brackets its work with traceIn and traceOut on the injected trace component, and traceOut is
 * skipped when an exception escapes.
 */
package eu.valnobex.phoenix.data.module.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity;
import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity_Table;
import eu.valnobex.phoenix.data.entity.db.RecipientDBEntity;
import eu.valnobex.phoenix.data.exception.ModuleDBException;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleDBFlowImpl implements ModuleDB {
    private final TracesComponent tracesComponent;

    @Inject
    public ModuleDBFlowImpl(TracesComponent tracesComponent) {
        this.tracesComponent = tracesComponent;
    }

    @Override
    public void insertFileEncrypted(FileEncryptedDBEntity input) {
        tracesComponent.traceIn("fileName: %s", input.getFileName());
        // The recipient list is detached before saving so the file row is written alone. Each
        // recipient is then linked to the saved entity and saved separately, which needs the file
        // row to exist first. After the call the entity's own recipient list stays null.
        List<RecipientDBEntity> recipientList = input.getRecipientDBEntityList();
        input.setRecipientDBEntityList(null);
        input.save();
        for (RecipientDBEntity recipient : recipientList) {
            recipient.associateFileEncrypted(input);
            recipient.save();
        }
        tracesComponent.traceOut();
    }

    // fileOrdering: 1 = by name, 0 = by date, 2 = by type, anything else = by date
    @Override
    public List<FileEncryptedDBEntity> fileEncryptedList(int fileOrdering) {
        tracesComponent.traceIn("filter: %d", fileOrdering);
        List<FileEncryptedDBEntity> fileEncryptedDBEntityList;
        // orderBy's boolean is the ascending flag: names ascend from A to Z, while addedDate is
        // descending so the newest record comes first.
        if (fileOrdering == 1) {
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .orderBy(FileEncryptedDBEntity_Table.fileName, true)
                    .queryList();
        } else if (fileOrdering == 0) {
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .orderBy(FileEncryptedDBEntity_Table.addedDate, false)
                    .queryList();
        } else if (fileOrdering == 2) {
            // Type ordering groups by MIME type, then sorts by name within each type; for example,
            // all application/pdf files come before any image/png files, each group alphabetical.
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .orderBy(FileEncryptedDBEntity_Table.mimeType, true)
                    .orderBy(FileEncryptedDBEntity_Table.fileName, true)
                    .queryList();
        } else {
            // Unknown codes such as -1 or 5 fall back to the same newest-first order as 0.
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .orderBy(FileEncryptedDBEntity_Table.addedDate, false)
                    .queryList();
        }
        tracesComponent.traceOut();
        return fileEncryptedDBEntityList;
    }

    @Override
    public List<FileEncryptedDBEntity> fileEncryptedList(String input, int fileOrdering) {
        tracesComponent.traceIn("searchStr: %s, filter: %d", input, fileOrdering);
        List<FileEncryptedDBEntity> fileEncryptedDBEntityList;
        if (fileOrdering == 1) {
            // The pattern wraps the input in % on both sides, so it matches anywhere in the name:
            // input "rep" matches both "report.pdf" and "my_rep.txt".
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .where(FileEncryptedDBEntity_Table.fileName.like("%" + input + "%"))
                    .orderBy(FileEncryptedDBEntity_Table.fileName, true)
                    .queryList();
        } else if (fileOrdering == 0) {
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .where(FileEncryptedDBEntity_Table.fileName.like("%" + input + "%"))
                    .orderBy(FileEncryptedDBEntity_Table.addedDate, false)
                    .queryList();
        } else if (fileOrdering == 2) {
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .where(FileEncryptedDBEntity_Table.fileName.like("%" + input + "%"))
                    .orderBy(FileEncryptedDBEntity_Table.mimeType, true)
                    .orderBy(FileEncryptedDBEntity_Table.fileName, true)
                    .queryList();
        } else {
            fileEncryptedDBEntityList = SQLite.select().from(FileEncryptedDBEntity.class)
                    .where(FileEncryptedDBEntity_Table.fileName.like("%" + input + "%"))
                    .orderBy(FileEncryptedDBEntity_Table.addedDate, false)
                    .queryList();
        }
        tracesComponent.traceOut();
        return fileEncryptedDBEntityList;
    }

    @Override
    public void deleteFileEncrypted(String input) throws Exception {
        tracesComponent.traceIn("filepath: %s", input);
        // querySingle returns only the first row matching the path, so at most one record is
        // deleted per call.
        FileEncryptedDBEntity fileEncryptedDBEntity = SQLite.select()
                .from(FileEncryptedDBEntity.class)
                .where(FileEncryptedDBEntity_Table.filePath.eq(input))
                .querySingle();
        if (fileEncryptedDBEntity == null) {
            // A missing path is reported as ModuleDBException code 113 rather than being ignored.
            throw new ModuleDBException("delete base failed / not found", 113);
        } else {
            fileEncryptedDBEntity.delete();
        }
        tracesComponent.traceOut();
    }

    @Override
    public FileEncryptedDBEntity getFileEncrypted(String input) throws Exception {
        tracesComponent.traceIn("filePath: %s", input);
        FileEncryptedDBEntity fileEncryptedDBEntity = SQLite.select()
                .from(FileEncryptedDBEntity.class)
                .where(FileEncryptedDBEntity_Table.filePath.eq(input))
                .querySingle();
        if (fileEncryptedDBEntity == null) {
            // Code 114 distinguishes a failed lookup from the delete failure's 113.
            throw new ModuleDBException("file not found in db", 114);
        }
        tracesComponent.traceOut();
        return fileEncryptedDBEntity;
    }

    @Override
    public FileEncryptedDBEntity getFileEncryptedFromMd5(String input) {
        tracesComponent.traceIn("md5: %s", input);
        // Unlike the path lookup, a missing MD5 yields null, so callers must check the result.
        FileEncryptedDBEntity fileEncryptedDBEntity = SQLite.select()
                .from(FileEncryptedDBEntity.class)
                .where(FileEncryptedDBEntity_Table.md5.eq(input))
                .querySingle();
        tracesComponent.traceOut();
        return fileEncryptedDBEntity;
    }
}

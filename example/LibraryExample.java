/*
 * Runs the library from the command line against one folder: opens the main and communication
 * databases there, creating each schema when its file is new, prints a content-version API URL,
 * parses a sample content-version response and prints each content it lists, then adds a marking
 * service option to the shared cache and prints whether it reads as on, along with the cache's
 * server path. Output goes to standard out only.
 */
import java.io.File;

import jp.ralnovio.abook.abv.bl.acms.client.json.ContentVersionsJSON;
import jp.ralnovio.abook.abv.bl.acms.type.AcmsApis;
import jp.ralnovio.abook.abv.bl.acms.type.ServiceOption.ServiceOptionId;
import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.abook.abv.bl.data.ABVDataCache;
import jp.ralnovio.abook.abv.bl.data.ABVDataOpenHelper;
import jp.ralnovio.abook.abv.bl.data.CommunicationDBConnector;
import jp.ralnovio.abook.abv.bl.data.CommunicationDataOpenHelper;
import jp.ralnovio.abook.abv.bl.data.dao.AbstractDao;
import jp.ralnovio.abook.abv.bl.dto.ContentDto;
import jp.ralnovio.abook.abv.bl.dto.ServiceOptionDto;

/**
 * Uses the library as its app does: opens both databases in the folder given (default
 * example-data), builds a server URL, parses a server answer and reads a service option back.
 */
public class LibraryExample {

	public static void main(String[] args) throws Exception {
		// With no argument the folder example-data under the working directory is used; mkdirs
		// just returns false when the folder already exists.
		File folder = new File(args.length > 0 ? args[0] : "example-data");
		folder.mkdirs();

		File mainFile = new File(folder, "ABVJE");
		// Checked before opening, since opening creates the file; a new file has version 0, so the
		// helper runs onCreate and then records the version in the same transaction.
		boolean mainIsNew = !mainFile.exists();
		ABVDataOpenHelper mainHelper = new ABVDataOpenHelper(mainFile.getPath());
		SQLiteDatabase mainDb = mainHelper.openDatabase();
		System.out.println("main database " + mainFile + ": version " + mainDb.getVersion()
				+ (mainIsNew ? ", schema created" : ", opened as it was") + ", created ok: " + mainHelper.isCreated());
		// Every DAO shares this one static database, so it is set before anything queries the main
		// database.
		AbstractDao.setDatabase(mainDb);

		File commFile = new File(folder, CommunicationDBConnector.DatabaseName);
		boolean commIsNew = !commFile.exists();
		CommunicationDBConnector connector = CommunicationDBConnector.getInstance();
		connector.setSqlLiteOpenHelper(new CommunicationDataOpenHelper(commFile.getPath()));
		SQLiteDatabase commDb = connector.getDatabase();
		System.out.println("communication database " + commFile + ": version " + commDb.getVersion()
				+ (commIsNew ? ", schema created" : ", opened as it was"));

		System.out.println("content version API: "
				+ AcmsApis.getApiUrl("https://acms.example.com/", "abook", AcmsApis.ApiUrlContentVersion));

		ContentVersionsJSON versions = new ContentVersionsJSON(
				"{\"contentList\":[{\"contentId\":5,\"metaVersion\":2,\"resourceVersion\":3}],\"fetchDate\":\"20261216\"}");
		for (ContentDto content : versions.contentVersions) {
			System.out.println("content " + content.contentId + ": meta version " + content.metaVersion
					+ ", resource version " + content.resourceVersion + " (fetched " + versions.fetchDate + ")");
		}

		ABVDataCache cache = ABVDataCache.getInstance();
		ServiceOptionDto marking = new ServiceOptionDto();
		marking.serviceOptionId = ServiceOptionId.Marking;
		marking.val = "Y";
		cache.addServiceOption(marking);
		System.out.println("service option 33 (marking) on: " + cache.serviceOption.isMarking());
		System.out.println("server path of the logged-in member: " + cache.getUrlPath());

		// Closed in the reverse order of opening.
		commDb.close();
		mainDb.close();
	}
}

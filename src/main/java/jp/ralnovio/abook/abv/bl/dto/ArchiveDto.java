package jp.ralnovio.abook.abv.bl.dto;

/**
 * An archive of a chat room, as the archive APIs give it.
 */
public class ArchiveDto {
	public int archiveId;
	public String archiveName;
	public int archiveType;
	/** "yyyy/MM/dd HH:mm" */
	public String archiveDate;
	public int roomId;
	public String roomName;
	public int saveUserId;
	public String filePath;
	/** The JSON text of the attending users' ids */
	public String attendUserIds;
	public int collaborationDetailId;
	public int delFlg;
}

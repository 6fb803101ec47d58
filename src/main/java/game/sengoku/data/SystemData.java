/*
 * Holds the game's system settings as read and written by Simple XML: the title, a
 * major/minor/revision version triple, sound-effect and background-music maps keyed by an integer
 * key attribute, and a volume and mute setting for each kind of sound. The annotated constructor
 * and the setters send the version numbers through DataUtil.checkInteger with 0..100 and the
 * volumes through DataUtil.checkDouble with 0.0..1.0, so both paths apply the same ranges. The
 * mute flags are stored apart from the volumes, so muting leaves the volume value as it was.
 */
package game.sengoku.data;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;

/**
 * Unlike Store, Technique and Technology, this type extends no base class and carries no id.
 */
public class SystemData {
    //=========================================================================
    /** id指定なし値 */
    public static final int ID_NONE = 0;
    /** major 最小値 */
    public static final int MAJOR_MIN = 0;
    /** major 最大値 */
    public static final int MAJOR_MAX = 100;
    /** minor 最小値 */
    public static final int MINOR_MIN = 0;
    /** minor 最大値 */
    public static final int MINOR_MAX = 100;
    /** revision 最小値 */
    public static final int REVISION_MIN = 0;
    /** revision 最大値 */
    public static final int REVISION_MAX = 100;
    /** se_volume 最小値 */
    public static final double SE_VOLUME_MIN = 0.0d;
    /** se_volume 最大値 */
    public static final double SE_VOLUME_MAX = 1.0d;
    /** music_volume 最小値 */
    public static final double MUSIC_VOLUME_MIN = 0.0d;
    /** music_volume 最大値 */
    public static final double MUSIC_VOLUME_MAX = 1.0d;

    //=========================================================================
    @Element(required = true, name = "title")
    private String title = "";
    /**
     * Every element in this class is required = true, so reading XML that lacks any one of them
     * fails instead of keeping the initial value.
     */
    @Element(required = true, name = "major")
    private int major = 0;
    /**
     * minor starts at 9 while major and revision start at 0. These initial values hold only on the
     * no-arg path, because the other constructor assigns all three from its arguments.
     */
    @Element(required = true, name = "minor")
    private int minor = 9;
    @Element(required = true, name = "revision")
    private int revision = 0;
    /**
     * Both maps are keyed by an integer written as the key attribute of each entry. Neither map is
     * a constructor parameter, so the constructors create empty maps for them.
     */
    @ElementMap(required = true, name = "sounds", key = "key", attribute = true)
    private Map<Integer, SoundEffect> sounds = null;
    @ElementMap(required = true, name = "bgms", key = "key", attribute = true)
    private Map<Integer, BgMusic> bgms = null;
    /**
     * The volume is a fraction within 0.0..1.0 and starts at full volume.
     */
    @Element(required = true, name = "se_volume")
    private double seVolume = 1.0d;
    @Element(required = true, name = "music_volume")
    private double musicVolume = 1.0d;
    @Element(required = true, name = "se_mute")
    private boolean seMute = false;
    @Element(required = true, name = "music_mute")
    private boolean musicMute = false;
    //=========================================================================
    /**
     * コンストラクタ
     */
    public SystemData() {
        // The declared initial values of the other fields remain in place; only the maps, which
        // are declared null, need to be created here.
        this.sounds = new HashMap<>();
        this.bgms = new HashMap<>();
    }


    /**
     * コンストラクタ
     * @param title タイトル
     * @param major バージョン Major
     * @param minor バージョン Minor
     * @param revision バージョン Revision
     * @param seVolume SEボリューム
     * @param musicVolume BGMボリューム
     * @param seMute SEの有無
     * @param musicMute BGMの有無
     */
    public SystemData(
            @Element(name = "title")String title,
            @Element(name = "major")int major,
            @Element(name = "minor")int minor,
            @Element(name = "revision")int revision,
            @Element(name = "se_volume")double seVolume,
            @Element(name = "music_volume")double musicVolume,
            @Element(name = "se_mute")boolean seMute,
            @Element(name = "music_mute")boolean musicMute
    ) {
        this.title = title;
        this.major = major;
        // The raw value assigned on the line above is replaced by the result of checkInteger with
        // MAJOR_MIN..MAJOR_MAX. minor and revision repeat this with their own 0..100 bounds.
        this.major = DataUtil.checkInteger(major, MAJOR_MIN, MAJOR_MAX);
        this.minor = minor;
        this.minor = DataUtil.checkInteger(minor, MINOR_MIN, MINOR_MAX);
        this.revision = revision;
        this.revision = DataUtil.checkInteger(revision, REVISION_MIN, REVISION_MAX);
        this.sounds = new HashMap<>();
        this.bgms = new HashMap<>();
        this.seVolume = seVolume;
        // The same overwrite pattern is used for doubles: the value that remains is what
        // checkDouble returns for 0.0..1.0.
        this.seVolume = DataUtil.checkDouble(seVolume,SE_VOLUME_MIN, SE_VOLUME_MAX);
        this.musicVolume = musicVolume;
        this.musicVolume = DataUtil.checkDouble(musicVolume, MUSIC_VOLUME_MIN, MUSIC_VOLUME_MAX);
        // The mute flags are plain booleans with no check and are independent of the volumes.
        this.seMute = seMute;
        this.musicMute = musicMute;
    }
    //=========================================================================
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = DataUtil.checkInteger(major, MAJOR_MIN, MAJOR_MAX);
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = DataUtil.checkInteger(minor, MINOR_MIN, MINOR_MAX);
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = DataUtil.checkInteger(revision, REVISION_MIN, REVISION_MAX);
    }

    public Map<Integer, SoundEffect> getSounds() {
        return sounds;
    }

    public void setSounds(Map<Integer, SoundEffect> sounds) {
        // Stores the reference as given, so passing null leaves getSounds returning null; setBgms
        // behaves the same way.
        this.sounds = sounds;
    }

    public Map<Integer, BgMusic> getBgms() {
        return bgms;
    }

    public void setBgms(Map<Integer, BgMusic> bgms) {
        this.bgms = bgms;
    }

    public double getSeVolume() {
        return seVolume;
    }

    public void setSeVolume(double seVolume) {
        this.seVolume = DataUtil.checkDouble(seVolume,SE_VOLUME_MIN, SE_VOLUME_MAX);
    }

    public double getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(double musicVolume) {
        this.musicVolume = DataUtil.checkDouble(musicVolume, MUSIC_VOLUME_MIN, MUSIC_VOLUME_MAX);
    }

    public boolean isSeMute() {
        return seMute;
    }

    public void setSeMute(boolean seMute) {
        this.seMute = seMute;
    }

    public boolean isMusicMute() {
        return musicMute;
    }

    public void setMusicMute(boolean musicMute) {
        this.musicMute = musicMute;
    }

}

/*
 * Per-game view of one technology, with an ID in 0..999. It takes its name from the matching
 * Technology in the master game data. It also keeps three reverse-lookup lists: unit types whose
 * technologyId is this ID, builds whose condition lists it, and technology views whose condition
 * lists it. It also counts how many daimyos have this ID among their technology IDs. update()
 * refreshes all four values. The lists are scanned only while they are empty and are then kept,
 * while the count is recomputed on every call.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.simpleframework.xml.Attribute;

public class TechnologyV extends GameDataObjectV {
    public static final int ID_MIN = 0;
    public static final int ID_MAX = 999;
    public static final int LEARNED_MIN = 0;
    public static final int LEARNED_MAX = 99;
    /** 使用可能ユニット種別一覧. */
    private List<UnitType> uniqUnits = null;
    /** 使用可能建物種別一覧. */
    private List<Build> uniqBuilds = null;
    /** 使用可能技術種別一覧. */
    private List<TechnologyV> uniqTechnologies = null;

    /** 技術ID. */
    @Attribute(required = true, name = "id")
    private int id = 0;
    /** 習得済み数. */
    private int learned = 0;

    /**
     * コンストラクタ.
     */
    public TechnologyV() {
        super();
        // The lists start empty, not null, so each update method can test isEmpty() before it
        // scans.
        this.uniqUnits = new ArrayList<>();
        this.uniqBuilds = new ArrayList<>();
        this.uniqTechnologies = new ArrayList<>();
    }

    /**
     * コンストラクタ.
     * @param id
     *            技術ID
     */
    public TechnologyV(@Attribute(name = "id") final int id) {
        super();
        this.id = id;
        // The raw id is stored first and then re-stored through setId, so the field ends as
        // DataUtil.checkInteger's result for 0..999.
        this.setId(id);
        this.uniqUnits = new ArrayList<>();
        this.uniqBuilds = new ArrayList<>();
        this.uniqTechnologies = new ArrayList<>();
        this.learned = 0;
        // learned starts at 0 and is checked against 0..99; the real count comes only from
        // updateLearned.
        this.learned = DataUtil.checkInteger(this.learned, LEARNED_MIN, LEARNED_MAX);
    }

    /* (非 Javadoc)
     * @see game.sengoku.data.GameDataObjectV#getId()
     */
    @Override
    public int getId() {
        return this.id;
    }

    public void setId(final int id) {
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
    }

    /*
     * @see game.sengoku.data.GameDataObjectV#getName()
     */
    @Override
    public String getName() {
        return this.getTechnology().getName();
    }

    public Technology getTechnology() {
        // Looks up this id in the master technology map; getName relies on this lookup finding an
        // entry.
        return this.getGameData().getTechnologies().get(this.id);
    }

    public List<UnitType> getUniqUnits() {
        return this.uniqUnits;
    }

    public void updateUniqUnits() {
        // The scan runs only while the list is empty, so a filled list acts as a cache. If no unit
        // type matches, the scan repeats on every call.
        if (this.uniqUnits.isEmpty()) {
            this.uniqUnits = this.getGameData().getUnitTypes().values()
                    .parallelStream()
                    .filter(type -> type.getTechnologyId() == this.id).collect(Collectors.toList());
        }
    }

    public List<Build> getUniqBuilds() {
        return this.uniqBuilds;
    }

    public void updateUniqBuilds() {
        if (this.uniqBuilds.isEmpty()) {
            // A build matches when its condition's technology list contains this id. The match is
            // autoboxed to Integer for contains.
            this.uniqBuilds = this.getGameData().getBuilds().values().parallelStream()
                    .filter(build -> build.getCondition().getTechnologies().contains(this.id))
                    .collect(Collectors.toList());
        }
    }

    public List<TechnologyV> getUniqTechnologies() {
        return this.uniqTechnologies;
    }

    public void updateUniqTechnologies() {
        if (this.uniqTechnologies.isEmpty()) {
            // The null check skips technologies that have no condition. The matches are
            // TechnologyV views taken from the per-game map, not master records.
            this.uniqTechnologies = this.getGameDataV().getTechnologies().values().parallelStream()
                    .filter(v -> v.getTechnology().getCondition() != null && v.getTechnology().getCondition().getTechnologies().contains(this.id))
                    .collect(Collectors.toList());
        }
    }

    public int getLearned() {
        return this.learned;
    }

    public void updateLearned() {
        // Unlike the lists, this is recomputed on every call. It counts the daimyos whose
        // technology IDs include this id and narrows the long count to int.
        this.learned = (int) this.getGameDataV().getDaimyos().values().parallelStream()
                .filter(v -> v.getTechnologyIds().contains(this.id))
                .count();
    }

    public void update() {
        // Once the three lists are filled, later calls in effect refresh only the learned count.
        this.updateUniqUnits();
        this.updateUniqBuilds();
        this.updateUniqTechnologies();
        this.updateLearned();
    }
}

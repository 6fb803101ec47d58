/*
 * Tracks the state of one Giant during play, keyed by the same id: a daimyo id, a month counter, a
 * spot, appear and disappear flags, and a pay amount. The static details are not copied. getGiant
 * looks the definition up by id on every call, and getName, getLabel, getFullName, getCulture,
 * getTechnology and getTreasure all go through it. So these need a Giant with this id to exist.
 * The daimyo and spot come from getGameDataV(), and the culture, technology and treasure from the
 * gameDataV field.
 */
package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 文化人
 */
public class GiantV extends GameDataObjectV {
    public static final int ID_MIN = 0;
    public static final int ID_MAX = 999;
    public static final int DAIMYO_ID_MIN = 0;
    public static final int DAIMYO_ID_MAX = 99;
    public static final int MONTH_MIN = 0;
    public static final int MONTH_MAX = 999;
    public static final int PAY_MIN = 0;
    public static final int PAY_MAX = 99999;
    
    @Attribute(required = true, name = "id")
    private int id = ID_MIN;
    @Element(required = true, name = "daimyo_id")
    private int daimyoId = 0;
    @Element(required = true, name = "month")
    private int month = MONTH_MIN;
    @Element(required = true, name = "spot_id")
    private int spotId = 0;
    @Element(required = true, name = "appear")
    private boolean appear = false;
    @Element(required = true, name = "disappear")
    private boolean disappear = false;
    @Element(required = true, name = "pay")
    private int pay = PAY_MIN;

    
    /**
     * Builds an entry from only an id, stored without the range check the other constructor
     * applies; every other field keeps its initializer.
     */
    public GiantV(int id) {
        this.id = id;
    }

    /**
     * Simple XML can fill this constructor from the id attribute and child elements. id, daimyoId,
     * month and pay keep what DataUtil.checkInteger returns for their ranges, while spotId and
     * both flags are stored as given.
     */
    public GiantV(@Attribute(name = "id") int id,
                @Element(name = "daimyo_id") int daimyoId, 
                @Element(name = "month") int month,
                @Element(name = "spot_id") int spotId,
                @Element(name = "appear") boolean appear,
                @Element(name = "disappear") boolean disappear,
                @Element(name = "pay") int pay) {
        this.id = id;
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
        this.daimyoId = daimyoId;
        this.daimyoId = DataUtil.checkInteger(daimyoId, DAIMYO_ID_MIN, DAIMYO_ID_MAX);
        this.month = month;
        this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
        this.spotId = spotId;
        this.appear = appear;
        this.disappear = disappear;
        this.pay = pay;
        this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX);
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
    }

    public Giant getGiant() {
        return getGameData().getGiants().get(id);
    }

    public int getDaimyoId() {
        return daimyoId;
    }
    public void setDaimyoId(int daimyoId) {
        this.daimyoId = DataUtil.checkInteger(daimyoId, DAIMYO_ID_MIN, DAIMYO_ID_MAX);
    }
    public DaimyoV getDaimyo() {
        return getGameDataV().getDaimyos().get(daimyoId);
    }
    
    public int getMonth() {
        return month;
    }
    public void setMonth(int month) {
        this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
    }

    
    public SpotV getSpot() {
        return getGameDataV().getSpots().get(spotId);
    }
    public int getSpotId() {
        return spotId;
    }
    
    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }
    
    public boolean isAppear() {
        return appear;
    }
    public void setAppear(boolean appear) {
        this.appear = appear;
    }
    
    public boolean isDisappear() {
        return disappear;
    }
    public void setDisappear(boolean disappear) {
        this.disappear = disappear;
    }
    
    
    /**
     * A link id of 0 on the Giant short-circuits to null without touching gameDataV; any other id
     * is passed to gameDataV's lookup. getTechnology and getTreasure follow the same pattern.
     */
    public CultureV getCulture() {
        if (getGiant().getCultureId() == 0) {
            return null;
        }
        else {
            return gameDataV.getCultures().get(getGiant().getCultureId());
        }
    }
    
    public TechnologyV getTechnology() {
        if (getGiant().getTechnologyId() == 0) {
            return null;
        }
        else {
            return gameDataV.getTechnologies().get(getGiant().getTechnologyId());
        }
    }
    
    public TreasureV getTreasure() {
        if (getGiant().getTreasureId() == 0) {
            return null;
        }
        else {
            return gameDataV.getTreasures().get(getGiant().getTreasureId());
        }
    }

    /**
     * Scales the stored pay by the employ cost rate from getParameters(); e.g. pay 200 with a rate
     * of 3 gives 600.
     */
    public int getHeadPay() {
        int giantEmployCostRate = getParameters().getGiantEmployCostRate();
        return getPay() * giantEmployCostRate;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX);
    }

    /**
     * True once the month counter has reached the Giant's cultureMonths. cultureMonths 6 is
     * complete at month 6 or later but not at 5, and cultureMonths 0 is complete from month 0.
     * Unlike the other lookups, this returns false when no Giant has this id.
     */
    public boolean isComplete() {
        return getGiant() != null && getGiant().getCultureMonths() <= month;
    }
    
    public void update() {
    }

    @Override
    public String getName() {
        return getGiant().getName();
    }

    @Override
    public String getLabel() {
        return getGiant().getLabel();
    }
    
    public String getFullName() {
        Giant giant = getGiant();
        return giant.getFamily() + giant.getName();
    }
    
    /**
     * Only the superclass result counts as an error. A spotId not found among the spots of
     * getGameData().getJapan() is reset to 0 without adding an error, even though getSpot reads
     * from getGameDataV().
     */
    @Override
    public boolean checkValid(List<ValidErrorMessage> messages) {
        int errorCount = 0;
        if (!super.checkValid(messages)) {
            errorCount++;
        }
        if (spotId != 0 && !getGameData().getJapan().getSpots().containsKey(spotId)) {
            spotId = 0;
        }
        return errorCount == 0;
    }
    
}

/*
 * Records one justice activation: a kind code, the acting daimyo, a target daimyo, country and id,
 * and a remaining period. kind and period go through DataUtil.checkInteger in the annotated
 * constructor and their setters, while the ids are stored unchecked. updateByMonth counts the
 * period down by one on each call.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 正義発動状態
 */
public class Justice {
    public static final int KIND_MIN = 0;
    public static final int KIND_MAX = 99;
    public static final int PERIOD_MIN = 0;
    public static final int PERIOD_MAX = 100;

    /**
     * The named kind codes run from 1 to 7. KIND_MIN 0 is outside this set and is the kind a
     * no-argument instance starts with, while the accepted range reaches up to 99.
     */
    public static final int KIND_HELP = 1;
    public static final int KIND_BORDER = 2;
    public static final int KIND_CHRIST = 3;
    public static final int KIND_FLAGITIOUS = 4;
    public static final int KIND_TOUBATSU = 5;
    public static final int KIND_WAR = 6;
    public static final int KIND_ALLIANCE_WAR = 7;
    
    @Attribute(required = true, name = "kind")
    private int kind = KIND_MIN;
    @Element(required = true, name = "daimyo_id")
    private int daimyoId = 0;
    @Element(required = true, name = "target_daimyo_id")
    private int targetDaimyoId = 0;
    @Element(required = true, name = "target_country_id")
    private int targetCountryId = 0;
    @Element(required = true, name = "period")
    private int period = PERIOD_MIN;
    @Element(required = true, name = "target_id")
    private int targetId = 0;


    public Justice() {
    }
    
    /**
     * Simple XML can build the object through this constructor; only kind and period are
     * range-checked, and the four ids keep their given values.
     */
    public Justice(@Attribute(name = "kind") int kind,
                    @Element(name = "daimyo_id") int daimyoId,
                    @Element(name = "target_daimyo_id") int targetDaimyoId,
                    @Element(name = "target_country_id") int targetCountryId,
                    @Element(name = "period") int period,
                    @Element(name = "target_id") int targetId)  {
        this.kind = kind;
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
        this.daimyoId = daimyoId;
        this.targetDaimyoId = targetDaimyoId;
        this.targetCountryId = targetCountryId;
        this.period = period;
        this.period = DataUtil.checkInteger(period, PERIOD_MIN, PERIOD_MAX);
        this.targetId = targetId;
    }

    public int getKind() {
        return kind;
    }
    public void setKind(int kind) {
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
    }

    public int getDaimyoId() {
        return daimyoId;
    }

    public void setDaimyoId(int daimyoId) {
        this.daimyoId = daimyoId;
    }

    public int getTargetDaimyoId() {
        return targetDaimyoId;
    }

    public void setTargetDaimyoId(int targetDaimyoId) {
        this.targetDaimyoId = targetDaimyoId;
    }

    public int getTargetCountryId() {
        return targetCountryId;
    }

    public void setTargetCountryId(int targetCountryId) {
        this.targetCountryId = targetCountryId;
    }

    public int getPeriod() {
        return period;
    }
    public void setPeriod(int period) {
        this.period = DataUtil.checkInteger(period, PERIOD_MIN, PERIOD_MAX);
    }

    public int getTargetId() {
        return targetId;
    }
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
    
    /**
     * Does nothing; only updateByMonth changes the state.
     */
    public void update() {
    }

    /**
     * Decrements through setPeriod rather than the field, so the new value passes the
     * PERIOD_MIN..PERIOD_MAX check. Period 3 becomes 2, and at period 0 the stored value is
     * whatever DataUtil.checkInteger returns for -1.
     */
    public void updateByMonth() {
        setPeriod(period - 1);
    }

}

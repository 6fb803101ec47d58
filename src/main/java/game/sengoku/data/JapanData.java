/*
 * Holds map data read from XML: countries and spots, each in a map keyed by integer with the key
 * written as a "key" attribute, plus a list of Nearby entries.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;

/**
 * 日ノ本の地図データ
 */
public class JapanData {

    @ElementMap(required = true, name = "countries", key = "key", attribute = true)
    private Map<Integer, Country> countries = null;
    @ElementMap(required = true, name = "spots", key = "key", attribute = true)
    private Map<Integer, Spot> spots = null;
    @ElementList(required = true, name = "nearbys")
    private List<Nearby> nearbys = null;

    
    /**
     * Starts with empty collections so the getters never return null before loading. The getters
     * hand out these live collections, so changes by callers change this object.
     */
    public JapanData() {
        this.countries = new HashMap<Integer, Country>();
        this.spots = new HashMap<Integer, Spot>();
        this.nearbys = new ArrayList<Nearby>();
    }

    public Map<Integer, Country> getCountries() {
        return countries;
    }
    
    public Map<Integer, Spot> getSpots() {
        return spots;
    }
    
    public List<Nearby> getNearbys() {
        return nearbys;
    }
}

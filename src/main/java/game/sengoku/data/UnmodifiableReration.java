/*
 * Declares read-only accessors for a relation between two daimyo: both ids and objects, a status,
 * numeric counters, a factor map and boolean flags.
 */
package game.sengoku.data;

import java.util.Map;

public interface UnmodifiableReration {

	// ID
	int getDaimyoId1();
	DaimyoV getDaimyo1();
	int getDaimyoId2();
	DaimyoV getDaimyo2();

	int getStatus();
	int getArg1();
	
	int getAlliance();
	int getBorder();
	int getNonAggression();
	int getWar();
	int getHate();
	int getFriendShip();
	Map<Integer, Integer> getDiplomacyFactor();
	
	int getFriendShipType();
	boolean isCommonAlliance();
	boolean isIndirectEnemy1();
	boolean isIndirectEnemy2();
	boolean isCommonEnemy();
	
	int getId();
	// get title
	String getName();

	@Override
	String toString();
}

/*
 * Wraps the reserved CommandV entries mapped to the required XML element commands. It starts
 * empty, and the getter returns the live list, so callers add to it directly.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

/**
 * 予約命令リスト
 *
 */
public class CommandList {
	/** 予約命令リスト */
	@ElementList(required = true, name = "commands")
	private List<CommandV> commands = null;

	public CommandList() {
		commands = new ArrayList<>();
	}

	/**
	 * @return commands
	 */
	public List<CommandV> getCommands() {
		return commands;
	}

}

package valtavio;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class RegTest implements CommandSender {
	Path file = Paths.get("plugins/Stream/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	reg plugin = new reg();
	String got = "";
	boolean op;

	public void sendMessage(String message) { got += message + "\n"; }
	public String getName() { return "Steve"; }
	public boolean hasPermission(String permission) { return op; }

	String run(String... args) {
		got = "";
		plugin.getCommand("stream").execute(this, "stream", args);
		return got;
	}

	@Before
	public void enable() throws IOException {
		Files.deleteIfExists(file);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin.onEnable();
		assertTrue(Files.exists(file));
		Files.write(file, "LENGHT: 2\nMESSAGES: {0: a, 1: b, 2: c}".getBytes());
	}

	@Test
	public void enableKeepsConfig() throws IOException {
		new reg().onEnable();
		plugin.onDisable();
		assertEquals(38, Files.size(file));
		assertEquals("§aEnable\n§aEnable\n§4Disable\n", out.toString("UTF-8"));
	}

	@Test
	public void messages() {
		assertEquals("a\nb\n", run());
		op = true;
		assertEquals("", run());
	}

	@Test
	public void reload() throws IOException {
		run();
		Files.write(file, "LENGHT: 1\nMESSAGES: {0: d}".getBytes());
		assertTrue(run("rel").startsWith("§4"));
		op = true;
		assertTrue(run("reload").startsWith("§a"));
		op = false;
		assertEquals("d\n", run());
	}

	@Test
	public void broadcast() throws IOException {
		run("Bob", "https://www.twitch.tv/b");
		run("Bob", "https://www.youtube.com/b");
		assertTrue(run("Bob", "x").startsWith("§4"));
		String[] lines = out.toString("UTF-8").split("\n");
		assertEquals(5, lines.length);
		assertTrue(lines[1].contains("Bob") && lines[2].endsWith("twitch.tv/b") && lines[4].endsWith("youtube.com/b"));
	}

	@Test
	public void ownName() {
		assertTrue(run("xSteve").startsWith("§4"));
		assertEquals("", run("Bob"));
	}

	@Test
	public void utils() {
		Utils.sendMessage("&aA%n&zB", this);
		assertEquals("§aA\n&zB\n", got);
	}
}

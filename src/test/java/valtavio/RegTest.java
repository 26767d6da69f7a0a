/*
 * Drives the plugin class reg through the stub server and checks what it prints. Before each test
 * onEnable must create config.yml, which is then replaced by a config with LENGHT 2 and three
 * MESSAGES. Broadcasts and sender messages all land in one captured stream, so run returns
 * everything printed since setup. Alex passes permission checks because the stub reads operators
 * from the ops property.
 */
package valtavio;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class RegTest {
	Path file = Paths.get("plugins/Stream/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	reg plugin = new reg();

	String run(String name, String... args) {
		plugin.getCommand("stream").execute(new CommandSender(name), "stream", args);
		return out.toString();
	}

	@Before
	public void start() throws IOException {
		System.setProperty("ops", "Alex");
		System.setOut(new PrintStream(out));
		Files.deleteIfExists(file);
		plugin.onEnable();
		assertTrue(Files.exists(file));
		Files.write(file, "LENGHT: 2\nMESSAGES: {0: a, 1: b, 2: c}".getBytes());
	}

	@Test
	public void enable() throws IOException {
		new reg().onEnable();
		plugin.onDisable();
		assertEquals("§aEnable\n§aEnable\n§4Disable\n", out.toString());
		// 38 is the byte length of the text that start wrote, so neither a second onEnable nor
		// onDisable rewrote the file.
		assertEquals(38, Files.size(file));
	}

	@Test
	public void messages() {
		run("Alex");
		assertEquals("§aEnable\n[Steve] a\n[Steve] b\n", run("Steve"));
	}

	@Test
	public void reload() throws IOException {
		run("Steve");
		Files.write(file, "{}".getBytes());
		run("Steve", "rel");
		run("Alex", "reload");
		assertTrue(run("Steve").matches("(?s).*b\n.*§4.*§a[^\n]*\n"));
	}

	@Test
	public void broadcast() {
		run("Steve", "A", "https://www.twitch.tv/a");
		run("Steve", "B", "https://www.youtube.com/b");
		assertTrue(run("Steve", "C", "x").matches("(?s).*A.*\n.*tv/a\n.*B.*\n.*com/b\n.*§4.*"));
	}

	@Test
	public void ownName() {
		run("Steve", "Bob");
		assertTrue(run("Steve", "xSteve").matches("§aEnable\n.*§4.*\n"));
	}

	@Test
	public void utils() {
		Utils.sendMessage("&aA%n&zB", new CommandSender("Steve"));
		assertTrue(out.toString().endsWith("] §aA\n&zB\n"));
	}
}

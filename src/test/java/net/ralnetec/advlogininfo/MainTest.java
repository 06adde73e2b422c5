package net.ralnetec.advlogininfo;

import java.io.*;

import org.bukkit.Bukkit;

public class MainTest {
	private String run(String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		Bukkit.main(args);
		System.setOut(console);
		return out.toString();
	}
	public void testEnabling() throws Exception {
		assert run("Ann,1,2,3,4,5").matches("\\[AdvancedLoginInfo] Could not find .*\n");
	}
	public void testJoin() throws Exception {
		String out = run("PlaceholderAPI", "Ann,1.2.3.4,7,1,2,3,advlogininfo.message", "Bob,5.6.7.8,9,4,5,6");
		assert out.matches("(?s).* IP 5.6.7.8\n.* UUID 9\n.* at 4 5 6\n\\[to Ann].*");
		// Splitting on the tag gives nine parts, so Ann receives exactly eight messages.
		assert out.split("\\[to Ann]").length == 9 && !out.contains("[to Bob]");
	}
}

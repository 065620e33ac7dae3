package CALLAVEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.CommonInterface;
import org.microemu.app.Headless;

/**
 * Drives the Word Checker MIDlet in MicroEmulator's Headless host, one test a job, through
 * its own commands and screens. The tests share the one running MIDlet and its record store,
 * so they run in name order, the start first, and each leaves CALLAVEL in use.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CALLAVEL_2Test {
	
	private static CALLAVEL_2 midlet;
	
	@BeforeClass
	public static void startHost() throws Exception {
		// Headless keeps the record store in memory, so this is a first run
		Headless.main(new String[] { "--appclassloader", "system", "CALLAVEL.CALLAVEL_2" });
		awaitNewMIDlet();
	}
	
	@Test
	public void test1StartShowsSplashThenMainForm() throws Exception {
		waitFor(midlet.get_splash());
		Thread.sleep(1000);
		assertSame("the splash shows for 2 s", midlet.get_splash(), midlet.getDisplay().getCurrent());
		Form main = midlet.get_mainForm();
		waitFor(main);
		assertEquals("Word Checker", main.getTitle());
		assertEquals("CALLAVEL", ((StringItem) main.get(1)).getText());
	}
	
	@Test
	public void test2CheckWordAgainstListInUse() throws Exception {
		waitFor(midlet.get_mainForm());
		assertEquals("QUIZ is a valid CALLAVEL word", check("quiz"));
		assertEquals("ZA is a valid CALLAVEL word", check(" za "));
		assertEquals("QZX is NOT a valid CALLAVEL word", check("qzx"));
		assertEquals("QWERTY is a valid CALLAVEL word", check("qwerty"));
		switchLists();
		assertEquals("QWERTY is NOT a valid TWL06 word", check("qwerty"));
		assertEquals("QUIZ is a valid TWL06 word", check("quiz"));
		switchLists();
		
		assertEquals("Please enter a word of 2 or more letters", check(" a "));
		assertEquals("Please enter a single word, using only letters", check("two words"));
	}
	
	@Test
	public void test3TwoLetterWordsInOrder() throws Exception {
		assertEquals(words("C2", "S2"), showTwoLetterWords());
		switchLists();
		assertEquals(words("C2"), showTwoLetterWords());
		switchLists();
	}
	
	@Test
	public void test4About() throws Exception {
		midlet.commandAction(midlet.get_aboutCommand(), midlet.get_mainForm());
		Form about = midlet.get_aboutForm();
		waitFor(about);
		assertNotNull(((ImageItem) about.get(0)).getImage());
		assertTrue(((StringItem) about.get(1)).getText().startsWith("Word Checker is donationware."));
		assertTrue(((StringItem) about.get(3)).getText().startsWith("The CALLAVEL word list"));
		midlet.commandAction(midlet.get_backFromAboutCommand(), about);
		waitFor(midlet.get_mainForm());
	}
	
	@Test
	public void test5SwitchListsIsKept() throws Exception {
		switchLists();
		assertEquals("TWL06", midlet.get_wordListString().getText());
		restart();
		assertEquals("TWL06", midlet.get_wordListString().getText());
		switchLists();
		assertEquals("CALLAVEL", midlet.get_wordListString().getText());
		restart();
		assertEquals("CALLAVEL", midlet.get_wordListString().getText());
	}
	
	@Test
	public void test6ExitClosesRecordStore() throws Exception {
		midlet.commandAction(midlet.get_exitCommand(), midlet.get_mainForm());
		assertTrue("the MIDlet is destroyed", MIDletBridge.getCurrentMIDlet() != midlet);
		// A record store can only be deleted once it is closed
		RecordStore.deleteRecordStore("wcdata");
	}
	
	/**
	 * Wait up to 5 s for the display to show 'd'; the host shows screens on its own thread
	 */
	private static void waitFor(Displayable d) throws InterruptedException {
		for (int i = 0; i < 100 && midlet.getDisplay().getCurrent() != d; i++) {
			Thread.sleep(50);
		}
		assertSame(d, midlet.getDisplay().getCurrent());
	}
	
	/**
	 * Enter 'word', use Check, and return the text of the alert shown
	 */
	private static String check(String word) {
		midlet.get_wordToCheck().setString(word);
		midlet.commandAction(midlet.get_checkCommand(), midlet.get_mainForm());
		return ((Alert) midlet.getDisplay().getCurrent()).getString();
	}
	
	private static void switchLists() {
		midlet.commandAction(midlet.get_switchListCommand(), midlet.get_mainForm());
	}
	
	/**
	 * Wait for the host to run a new instance of the MIDlet
	 */
	private static void awaitNewMIDlet() throws InterruptedException {
		CALLAVEL_2 old = midlet;
		for (int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof CALLAVEL_2 && MIDletBridge.getCurrentMIDlet() != old); i++) {
			Thread.sleep(50);
		}
		midlet = (CALLAVEL_2) MIDletBridge.getCurrentMIDlet();
	}
	
	/**
	 * Exit, then have the host start the MIDlet again, and wait for its main form
	 */
	private static void restart() throws Exception {
		midlet.commandAction(midlet.get_exitCommand(), midlet.get_mainForm());
		((CommonInterface) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		awaitNewMIDlet();
		waitFor(midlet.get_splash());
		waitFor(midlet.get_mainForm());
	}
	
	/**
	 * Open the 2-letter words form, return its text and go Back to the main form
	 */
	private static String showTwoLetterWords() throws Exception {
		midlet.commandAction(midlet.get_twoLetterCommand(), midlet.get_mainForm());
		Form words = midlet.get_wordsForm();
		waitFor(words);
		String text = ((StringItem) words.get(0)).getText();
		midlet.commandAction(midlet.get_backFrom2LettersCommand(), words);
		waitFor(midlet.get_mainForm());
		return text;
	}
	
	/**
	 * The 2-letter words of the given word files, sorted, each followed by a space
	 */
	private static String words(String... files) throws Exception {
		String all = "";
		for (String f : files) {
			InputStream in = CALLAVEL_2.class.getResourceAsStream("words/" + f);
			byte b[] = new byte[in.available()];
			in.read(b);
			all += new String(b, "US-ASCII");
		}
		String w[] = all.split("(?<=\\G..)");
		Arrays.sort(w);
		return String.join(" ", w) + " ";
	}
}

package CALLAVEL;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Word checker MIDlet for the CALLAVEL and TWL06 word lists.
 */
public class CALLAVEL_2 extends MIDlet implements CommandListener {
	private Form mainForm;
	private Command exitCommand;
	private TextField wordToCheck;
	private Command checkCommand;
	private Command screenCommand1;
	private Command twoLetterCommand;
	private Form wordsForm;
	private Command backCommand1;
	private Command backCommand2;
	private Command wordCheckerCommand;
	private StringItem wordsOf2Letters;
	private Command backFrom2LettersCommand;
	private SplashScreen splash;
	private Form aboutForm;
	private Command screenCommand2;
	private Command aboutCommand;
	private StringItem aboutListsString;
	private StringItem aboutProgramString;
	private Spacer aboutSpacer;
	private Command backCommand4;
	private Command backFromAboutCommand;
	private ImageItem aboutImageItem;
	private Image aboutImg;
	private Image splashImage;
	private Command itemCommand1;
	private Command switchListCommand;
	private StringItem wordListString;
	
	// Strings used in the app
	private String titleString = "Word Checker";
	private String callavelString = "CALLAVEL";
	private String twl06String = "TWL06";
	
	// Code to use the RecordStore within the MIDlet
	private RecordStore rs;
	
	/*
	 * Switch to the splash screen
	 * 
	 */
	private void showSplash() {
		getDisplay().setCurrent(get_splash());
	}

	/**
	 * Handle commands
	 */
	public void commandAction(Command command, Displayable displayable) {
		
		if (displayable == mainForm) {
			
			// From the main form we can exit, check a word, view a list of 2-letter words, view the About screen,
			// or switch between our word lists.
			
			// Exit from the mainForm
			if (command == exitCommand) {
				exitMIDlet();
				return;
			}
			
			// Check a word
			if (command == checkCommand) {

				// 1. Get the word, remove leading and trailing spaces
				// 2. Some sanity checking on the word:
				// 		- Get the length of the entered word, if less than 2 show an alert
				//		- Test if all the characters are letters, complain if not
				
				String s = wordToCheck.getString().trim().toUpperCase();
				String outStr = s;
				int L = s.length();
				boolean ok2accept = true;
				
				// The length is taken after trimming, so surrounding spaces do not count toward
				// the 2-letter minimum.
				if (L < 2) {
					ok2accept = false;
					outStr = "Please enter a word of 2 or more letters";
				} else {
					// A character with no distinct lower and upper case is not a letter
					for (int i = 0; i < L; i++) {
						String c = s.substring(i, i+1);
						// Digits, inner spaces and punctuation fail this test. The loop does not
						// stop early, so every character is checked.
						if (c.toLowerCase().equals(c.toUpperCase())) {
							ok2accept = false;
						}
					}
					// All letters?
					if (!ok2accept) {
						outStr = "Please enter a single word, using only letters";
					} else {
						// Check the word against the common list, and also the CALLAVEL-only list if it is in use
						boolean isWord = false;
						// The "C" lists alone make up TWL06, so a word found there is valid under
						// both lists. Because of the short-circuit below, the "S" lookup runs only
						// when CALLAVEL is in use and "C" gave no match.
						isWord = matchesList(s, "C");
						if (isCallavelList()) {
							isWord = isWord || matchesList(s, "S");
						}
						outStr = s;
						if (isWord) {
							outStr += " is a valid ";
						} else {
							outStr += " is NOT a valid ";
						}
						outStr += isCallavelList() ? callavelString : twl06String;
						outStr += " word";
					}
				}

				// Show an alert with the result
				Alert a1 = new Alert(null, outStr, null, null);
				// The alert stays up until the user dismisses it, and dismissing it returns to the
				// main form.
				a1.setTimeout(Alert.FOREVER);
				getDisplay().setCurrent(a1, get_mainForm());
				return;
			}
			
			// View the list of 2 letter words
			if (command == twoLetterCommand) {
				// Populate the wordsOf2Letters StringItem based on the current word list
				// Switch to the wordsForm
				loadTwoLetterWords();
				getDisplay().setCurrent(get_wordsForm());
				return;
			}
			
			// View About screen
			if (command == aboutCommand) {
				getDisplay().setCurrent(get_aboutForm());
				return;
			}
			
			// Switch between CALLAVEL and TWL06 for the word list used
			if (command == switchListCommand) {
				// Only the stored setting and the "Using list" label change here. The 2-letter
				// list is rebuilt from the setting each time it is opened.
				setCallavelList(!isCallavelList());
				return;
			}
			
		} else if (displayable == wordsForm) {
			
			// From the wordsForm we can go back to the main form
			
			if (command == backFrom2LettersCommand) {
				getDisplay().setCurrent(get_mainForm());
				return;
			}
			
		} else if (displayable == splash) {
			
			if (command == SplashScreen.DISMISS_COMMAND) {
				getDisplay().setCurrent(get_mainForm());
				return;
			}
			
		} else if (displayable == aboutForm) {
			
			// From the about form we can go back to the main form
			
			if (command == backFromAboutCommand) {
				getDisplay().setCurrent(get_mainForm());
				return;
			}
			
		}
	}
	
	/**
	 * Method to determine whether 'word' is in the word list indicated by 'wl' at the appropriate length/possible match letter
	 * 
	 * @param String word The word to test
	 * @param String wl The word list to check
	 * @return boolean
	 */
	private boolean matchesList(String word, String wl) {
		
		// 1. Get the length p of 'word'
		// 2. Work out the resource 'filename' using the wl and p
		// 3. Get an InputStream 'is' from the jar based on the filename
		// 4. Build a buffer 'cb' to hold the contents
		//		- Length of cb is p-1, or p if the length of the word is fewer than 4
		// 5. Use an InputStreamReader 'isr' to read the information in
		//		- Compare the (nearly) whole string read each time against 'word'
		//		-   taking the beginning of word into account
		//		- If we find a match, 'matchFound' is true
		
		try {

			// The word resources are fixed-width records with no separators. Words of 2 or 3
			// letters sit in one file per list and length and are stored whole. Longer words are
			// split into one file per first letter and stored without that letter. For example
			// "QUIZ" with list "C" opens "words/C4Q" and compares 3-character records against
			// "UIZ", while "ZA" opens "words/C2" and compares 2-character records against "ZA".
			boolean matchFound = false;
			
			// Need the string length to choose the resource
			int p = word.length();
			
			// Choose the resource
			String filename = "words/" + wl + Integer.toString(p);
			// For words of 4 letters and over, we choose a different resource depending on the first letter of 'word'
			if (p > 3) {
				// The first letter picks the file here, so it must not be compared again; that is
				// why longer words use records one character shorter than the word.
				filename += word.substring(0, 1);
			}
			
			// Try to read the file
			InputStream is = this.getClass().getResourceAsStream(filename);
			// A missing resource or a read failure is caught below and reported as no match, so a
			// lookup never throws to the caller.
			InputStreamReader isr = new InputStreamReader(is);

			// With 4 or more letters we read p-1 characters and compare with word from position 1
			// With less than 4 we read p characters and compare with word from position 0
			char cb[] = new char[p > 3 ? p - 1 : p];
			// While there's something to read
			while (isr.read(cb) > -1) {
				// Assemble a string from the input
				String inputWord = String.valueOf(cb);
				// Read words of 4 letters or more shifted one character to account for starting letter, words of less than 4 unshifted
				if ((p > 3 && word.regionMatches(false, 1, inputWord, 0, cb.length))
					|| (p < 4 && word.equals(inputWord))) {
					// The loop does not stop on a match, so the rest of the file is still read
					// before the result is returned.
					matchFound = true;
				}
			}
			// Closing the reader also closes the resource stream
			isr.close();
			
			if (matchFound) {
				return true;
			} else {
				// Thrown only to reach the shared false return below.
				throw new Exception("");
			}
		} catch (Exception e) {
			// No match, or the resource could not be read
		}
		return false;
	}
	
	/**
	 * Use the RecordStore 'rs' to determine whether we're set to CALLAVEL or TWL06
	 * 
	 * @return boolean true for CALLAVEL, false for TWL06
	 */
	private boolean isCallavelList() {
		try {
			// Record 1 is the setting created in startApp. Only its length is used: one byte means
			// CALLAVEL and zero bytes means TWL06. The byte's value is never read.
			int s = rs.getRecordSize(1);
			if (s > 0) {
				return true;
			} else {
				return false;
			}
		} catch (RecordStoreException e) {
		}
		// If the store cannot be read, CALLAVEL is the default.
		return true;
	}
	
	/**
	 * Set the word list in use (CALLAVEL or TWL06) using the RecordStore 'rs'
	 * 
	 * @param boolean true for CALLAVEL, false for TWL06
	 */
	private void setCallavelList(boolean is) {
		try {
			// The array length carries the setting, matching isCallavelList; the byte content does
			// not matter.
			byte buf[] = new byte[is ? 1 : 0];
			rs.setRecord(1, buf, 0, buf.length);
			// The label changes only after the record write succeeds, so on failure both keep the
			// old list.
			get_wordListString().setText(is ? callavelString : twl06String);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Load the list of two-letter words into the wordsOf2Letters StringItem
	 * 
	 */
	private void loadTwoLetterWords() {
		
		// This method sets the text of the two-letter word display 'wordsOf2Letters' based on
		// the two-letter words in the current word list.
		
		// If we're using the CALLAVEL list, merge the words/C2 and words/S2
		// resources in alphabetical order.
		
		// If we're using TWL06, just go through words/C2
		
		// 1. Initialise a 'txt' string to be appended to
		// 2. Open the words/C2 (common words) resource with an InputStreamReader 'isrc'
		//    and a string c2 to hold the next two-letter word
		// 3. Repeat for the CALLAVEL-only words in words/S2, with 'is2er' and 'c2e'
		// 4. Use a do..while loop to read the one file or both files, depending on whether we're going for TWL06 or CALLAVEL
		//		- First, if 'r1' (for reading from 'isrc') has something left to read, update 'c2' accordingly
		//		- Second, same again for 'r2'/'c2e'
		//		- If CALLAVEL is in use, 'r2' has something left, and 'r1' is exhausted or 'c2e' comes first,
		//		-   then we add 'c2e' to 'txt' and read the next word from 'r2'
		//		- Otherwise we add 'c2' to 'txt' and read the next word from 'r1'
		// 5. Update the label and text for wordsOf2Letters
		
		try {
			
			// String to store the two-letter words (to be displayed in the form)
			String txt = "";
			
			// Common words for both TWL06 and CALLAVEL
			InputStream isc = this.getClass().getResourceAsStream("words/C2");
			InputStreamReader isrc = new InputStreamReader(isc);
			char b1[] = new char[2];
			int r1 = isrc.read(b1);
			String c2 = "";
				
			// CALLAVEL-only words
			InputStream is2e = this.getClass().getResourceAsStream("words/S2");
			InputStreamReader is2er = new InputStreamReader(is2e);
			char b2[] = new char[2];
			int r2 = is2er.read(b2);
			String c2e = "";
			
			// Merges two streams of 2-character records into one space-separated line. The result
			// is alphabetical only if both resources are already sorted. The body always runs
			// once, so an empty C2 still adds a single space. With TWL06 the S2 stream is still
			// opened and read once, but its words are never appended.
			do {
				// If there's something read from the common words, update c2
				if (r1 > -1) {
					c2 = String.valueOf(b1);
				}
				// If there's something read from the CALLAVEL-only words, update c2e
				if (r2 > -1) {
					c2e = String.valueOf(b2);
				}
				// If CALLAVEL is in use, the CALLAVEL-only source has something left, and either the common source
				// is exhausted or the CALLAVEL-only word is 'earlier' than the common word,
				// then we add the CALLAVEL-only word to txt, and read in a new CALLAVEL-only word
				if (isCallavelList() && (r2 > -1) && ((r1 == -1) || (c2e.compareTo(c2) < 0))) {
					// After a CALLAVEL-only word is taken, b1 still holds the pending common word,
					// so that word is compared again on the next pass rather than skipped.
					txt += c2e + " ";
					r2 = is2er.read(b2);
				// otherwise, add the common word and read a new common word
				} else {
					txt += c2 + " ";
					r1 = isrc.read(b1);
				}
			// While either source in use has something to read
			} while ((r1 > -1) || (isCallavelList() && (r2 > -1)));
			isrc.close();
			is2er.close();
			
			// The label and text are set only when both resources were read without error;
			// otherwise the item keeps what it showed before.
			get_wordsOf2().setLabel("2-letter words in " + (isCallavelList() ? callavelString : twl06String) + ": ");
			get_wordsOf2().setText(txt);
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns a display instance.
	 * @return the display instance.
	 */
	public Display getDisplay () {
		return Display.getDisplay(this);
	}
	
	/**
	 * Exits MIDlet.
	 */
	public void exitMIDlet() {
		getDisplay().setCurrent(null);
		// destroyApp runs first because the application manager does not call it after
		// notifyDestroyed. Without this call the record store would stay open.
		destroyApp(true);
		notifyDestroyed();
	}
	
	/**
	 * Returns an initiliazed instance of mainForm component.
	 * @return the initialized component instance
	 */
	public Form get_mainForm() {
		if (mainForm == null) {
			// The "Using list" label starts empty. It is filled in once, when the form is first
			// built, by writing the stored setting back through setCallavelList.
			mainForm = new Form("dummy title", new Item[] { get_wordToCheck(), get_wordListString() });
			mainForm.addCommand(get_exitCommand());
			mainForm.addCommand(get_checkCommand());
			mainForm.addCommand(get_twoLetterCommand());
			mainForm.addCommand(get_aboutCommand());
			mainForm.addCommand(get_switchListCommand());
			mainForm.setCommandListener(this);
			mainForm.setTitle(titleString);
			
			// Update the mainForm to reflect the current choice of word list
			setCallavelList(isCallavelList());
		}
		return mainForm;
	}
	
	/**
	 * Returns an initiliazed instance of exitCommand component.
	 * @return the initialized component instance
	 */
	public Command get_exitCommand() {
		if (exitCommand == null) {
			exitCommand = new Command("Exit", Command.EXIT, 5);
		}
		return exitCommand;
	}
	
	/**
	 * Returns an initiliazed instance of wordToCheck component.
	 * @return the initialized component instance
	 */
	public TextField get_wordToCheck() {
		if (wordToCheck == null) {
			// Input is capped at 16 characters, which bounds the word lengths and resource names
			// used in matchesList. SENSITIVE keeps entries out of the device's dictionary, and
			// NON_PREDICTIVE turns off predictive input.
			wordToCheck = new TextField("Check word: ", null, 16, TextField.SENSITIVE | TextField.NON_PREDICTIVE);
		}
		return wordToCheck;
	}
	
	/**
	 * Returns an initiliazed instance of checkCommand component.
	 * @return the initialized component instance
	 */
	public Command get_checkCommand() {
		if (checkCommand == null) {
			checkCommand = new Command("Check", Command.OK, 1);
		}
		return checkCommand;
	}
	
	/**
	 * Returns an initiliazed instance of screenCommand1 component.
	 * @return the initialized component instance
	 */
	public Command get_screenCommand1() {
		if (screenCommand1 == null) {
			screenCommand1 = new Command("Screen", Command.SCREEN, 1);
		}
		return screenCommand1;
	}
	
	/**
	 * Returns an initiliazed instance of twoLetterCommand component.
	 * @return the initialized component instance
	 */
	public Command get_twoLetterCommand() {
		if (twoLetterCommand == null) {
			twoLetterCommand = new Command("2-letters", Command.SCREEN, 2);
		}
		return twoLetterCommand;
	}
	
	/**
	 * Returns an initiliazed instance of wordsForm component.
	 * @return the initialized component instance
	 */
	public Form get_wordsForm() {
		if (wordsForm == null) {
			wordsForm = new Form("dummy title", new Item[] { get_wordsOf2() });
			wordsForm.addCommand(get_backFrom2LettersCommand());
			wordsForm.setCommandListener(this);
			wordsForm.setTitle(titleString);
		}
		return wordsForm;
	}
	
	/**
	 * Returns an initiliazed instance of backCommand1 component.
	 * @return the initialized component instance
	 */
	public Command get_backCommand1() {
		if (backCommand1 == null) {
			backCommand1 = new Command("Back", Command.BACK, 1);
		}
		return backCommand1;
	}
	
	/**
	 * Returns an initiliazed instance of backCommand2 component.
	 * @return the initialized component instance
	 */
	public Command get_backCommand2() {
		if (backCommand2 == null) {
			backCommand2 = new Command("Back", Command.BACK, 1);
		}
		return backCommand2;
	}
	
	/**
	 * Returns an initiliazed instance of wordCheckerCommand component.
	 * @return the initialized component instance
	 */
	public Command get_wordCheckerCommand() {
		if (wordCheckerCommand == null) {
			wordCheckerCommand = new Command("Word checker", Command.SCREEN, 1);
		}
		return wordCheckerCommand;
	}
	
	/**
	 * Returns an initiliazed instance of wordsOf2Letters component.
	 * @return the initialized component instance
	 */
	public StringItem get_wordsOf2() {
		if (wordsOf2Letters == null) {
			wordsOf2Letters = new StringItem("dummy label", "dummy text");
		}
		return wordsOf2Letters;
	}
	
	/**
	 * Returns an initiliazed instance of backFrom2LettersCommand component.
	 * @return the initialized component instance
	 */
	public Command get_backFrom2LettersCommand() {
		if (backFrom2LettersCommand == null) {
			backFrom2LettersCommand = new Command("Back", Command.BACK, 1);
		}
		return backFrom2LettersCommand;
	}
	
	/**
	 * Returns an initiliazed instance of splash component.
	 * @return the initialized component instance
	 */
	public SplashScreen get_splash() {
		if (splash == null) {
			splash = new SplashScreen(getDisplay());
			splash.setCommandListener(this);
			splash.setFullScreenMode(true);
			splash.setImage(get_splashImage());
			// Duration of splash screen in ms
			splash.timeout = 2000;
		}
		return splash;
	}
	
	/**
	 * Returns an initiliazed instance of aboutForm component.
	 * @return the initialized component instance
	 */
	public Form get_aboutForm() {
		if (aboutForm == null) {
			aboutForm = new Form("dummy title", new Item[] { get_aboutImageItem(), get_aboutProgramString(), get_aboutSpacer(), get_aboutListsString() });
			aboutForm.addCommand(get_backFromAboutCommand());
			aboutForm.setCommandListener(this);
			aboutForm.setTitle(titleString);
		}
		return aboutForm;
	}
	
	/**
	 * Returns an initiliazed instance of screenCommand2 component.
	 * @return the initialized component instance
	 */
	public Command get_screenCommand2() {
		if (screenCommand2 == null) {
			screenCommand2 = new Command("Screen", Command.SCREEN, 1);
		}
		return screenCommand2;
	}
	
	/**
	 * Returns an initiliazed instance of aboutCommand component.
	 * @return the initialized component instance
	 */
	public Command get_aboutCommand() {
		if (aboutCommand == null) {
			aboutCommand = new Command("About", Command.SCREEN, 4);
		}
		return aboutCommand;
	}
	
	/**
	 * Returns an initiliazed instance of aboutListsString component.
	 * @return the initialized component instance
	 */
	public StringItem get_aboutListsString() {
		if (aboutListsString == null) {
			aboutListsString = new StringItem("About the word lists: ", "The CALLAVEL word list is used in tournament Scrabble throughout the world, except in the USA, Canada, Thailand and Israel. CALLAVEL contains words from two official dictionaries: the Official Scrabble Players Dictionary (OSPD), and Official Scrabble Words (OSW, derived from the Chambers Dictionary). The TWL06 (also known as OWL2) word list is used in tournament Scrabble in the USA, Canada, Israel and Thailand. It is based on the OSPD, with small modifications to make it more suitable for tournament play. All the words in the TWL06 list are also found in the CALLAVEL list. Both lists are in the public domain.");
		}
		return aboutListsString;
	}
	
	/**
	 * Returns an initiliazed instance of aboutProgramString component.
	 * @return the initialized component instance
	 */
	public StringItem get_aboutProgramString() {
		if (aboutProgramString == null) {
			aboutProgramString = new StringItem("About this program: ", "Word Checker is donationware. It's free to download and use, but if you find it useful a small donation would be much appreciated. Please see http://wordapps.example/wordchecker/ for details.");
		}
		return aboutProgramString;
	}
	
	/**
	 * Returns an initiliazed instance of aboutSpacer component.
	 * @return the initialized component instance
	 */
	public Spacer get_aboutSpacer() {
		if (aboutSpacer == null) {
			aboutSpacer = new Spacer(1000, 1);
		}
		return aboutSpacer;
	}
	
	/**
	 * Returns an initiliazed instance of backCommand4 component.
	 * @return the initialized component instance
	 */
	public Command get_backCommand4() {
		if (backCommand4 == null) {
			backCommand4 = new Command("Back", Command.BACK, 1);
		}
		return backCommand4;
	}
	
	/**
	 * Returns an initiliazed instance of backFromAboutCommand component.
	 * @return the initialized component instance
	 */
	public Command get_backFromAboutCommand() {
		if (backFromAboutCommand == null) {
			backFromAboutCommand = new Command("Back", Command.BACK, 1);
		}
		return backFromAboutCommand;
	}
	
	/**
	 * Returns an initiliazed instance of aboutImageItem component.
	 * @return the initialized component instance
	 */
	public ImageItem get_aboutImageItem() {
		if (aboutImageItem == null) {
			aboutImageItem = new ImageItem(null, get_aboutImage(), 0, null);
		}
		return aboutImageItem;
	}
	
	/**
	 * Returns an initiliazed instance of aboutImg component.
	 * @return the initialized component instance
	 */
	public Image get_aboutImage() {
		if (aboutImg == null) {
			try {
				aboutImg = Image.createImage("/CALLAVEL/images/S02.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns null if the image could not be loaded; the next call tries the load again.
		return aboutImg;
	}
	
	/**
	 * Returns an initiliazed instance of splashImage component.
	 * @return the initialized component instance
	 */
	public Image get_splashImage() {
		if (splashImage == null) {
			try {
				splashImage = Image.createImage("/CALLAVEL/images/S03.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns null if the image could not be loaded; the next call tries the load again.
		return splashImage;
	}
	
	/**
	 * Returns an initiliazed instance of itemCommand1 component.
	 * @return the initialized component instance
	 */
	public Command get_itemCommand1() {
		if (itemCommand1 == null) {
			itemCommand1 = new Command("Item", Command.ITEM, 1);
		}
		return itemCommand1;
	}
	
	/**
	 * Returns an initiliazed instance of switchListCommand component.
	 * @return the initialized component instance
	 */
	public Command get_switchListCommand() {
		if (switchListCommand == null) {
			switchListCommand = new Command("Switch lists", Command.ITEM, 3);
		}
		return switchListCommand;
	}
	
	/**
	 * Returns an initiliazed instance of wordListString component.
	 * @return the initialized component instance
	 */
	public StringItem get_wordListString() {
		if (wordListString == null) {
			wordListString = new StringItem("Using list: ", "");
		}
		return wordListString;
	}
	
	/**
	 * Called when MIDlet is started.
	 * Opens the settings record store, adding the default record if it is empty, and shows the splash screen.
	 */
	public void startApp () {
		try {
			// Opened only on the first start: startApp runs again after a pause, and destroyApp
			// closes the store once.
			if (rs == null) {
				rs = RecordStore.openRecordStore("wcdata", true);
			}
			// On first run the store is empty. Adding a one-byte record creates record 1 and
			// starts the program in CALLAVEL mode. The check also stops a second record from being
			// added when startApp is called again after a pause.
			if (rs.getNumRecords() < 1) {
				byte buf[] = new byte[1];
				rs.addRecord(buf, 0, buf.length);
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		
		showSplash();
	}
	
	/**
	 * Called when MIDlet is paused.
	 */
	public void pauseApp () {
	}
	
	/**
	 * Called to signal the MIDlet to terminate.
	 * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
	 */
	public void destroyApp (boolean unconditional) {
		try {
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}


}

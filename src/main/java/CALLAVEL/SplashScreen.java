package CALLAVEL;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash screen: a full-screen Canvas that shows one image, centred on a plain
 * background, for a set time, then hands the static command DISMISS_COMMAND to its
 * command listener.
 */
public class SplashScreen extends Canvas {
	
	/**
	 * The command handed to the listener when the splash screen's time is up
	 */
	public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);
	
	/**
	 * How long the splash screen shows, in milliseconds
	 */
	public int timeout;
	
	private Display display;
	private CommandListener listener;
	private Image image;
	private Timer timer;
	
	/**
	 * Builds the splash screen for the MIDlet's Display, whose event thread runs the listener
	 * 
	 * @param Display display The MIDlet's Display
	 */
	public SplashScreen(Display display) {
		this.display = display;
	}
	
	/**
	 * Set the image to show
	 * 
	 * @param Image image The image, or null for a plain screen
	 */
	public void setImage(Image image) {
		this.image = image;
		repaint();
	}
	
	/**
	 * Canvas keeps no listener of its own to read back, so keep it here as well
	 */
	public void setCommandListener(CommandListener l) {
		super.setCommandListener(l);
		listener = l;
	}
	
	/**
	 * Paint the image centred on a plain white background
	 */
	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (image != null) {
			g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
	
	/**
	 * Once shown, start counting down timeout ms; when the time is up, the listener gets DISMISS_COMMAND on the display's event thread
	 */
	protected void showNotify() {
		final SplashScreen splash = this;
		final Timer t = new Timer();
		timer = t;
		t.schedule(new TimerTask() {
			public void run() {
				t.cancel();
				display.callSerially(new Runnable() {
					public void run() {
						listener.commandAction(DISMISS_COMMAND, splash);
					}
				});
			}
		}, timeout);
	}
	
	/**
	 * Stop the countdown if the splash screen is hidden before its time is up
	 */
	protected void hideNotify() {
		if (timer != null) {
			timer.cancel();
		}
	}
}

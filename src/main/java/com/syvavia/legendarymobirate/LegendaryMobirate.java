/*
 * A phone-style keypad screen: digit buttons build a rolling code of up to four digits, and the
 * morph button looks that code up in a fixed table. A matching code plays its own sound and shows
 * a custom toast with the series title. Any other code plays a noise and shows "Not Valid Code".
 * keysEntered and morphFlag are shared state: processKeys writes them, the morph listener and
 * morphCheck read them, and morphCheck, the morph listener, onPause and onResume clear them. The
 * toast and morphAudio fields keep the current output so the lifecycle handlers can cancel or stop
 * it, and the options menu opens two title-less info dialogs.
 */
package com.syvavia.legendarymobirate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All state is per instance and starts as an empty code with no toast or player, so a newly
 * created activity never carries over a half-typed code.
 */
public class LegendaryMobirate extends Activity {

	/**
	 * Gates the morph button. processKeys sets it true when the buffer reaches three digits and
	 * never sets it false, so it stays true at four digits. Only morphCheck, the morph listener's
	 * else branch, onPause and onResume clear it.
	 */
	boolean morphFlag = false;
	/**
	 * Holds the digits in the order pressed, newest last, and is never longer than four
	 * characters. An empty string means nothing has been typed since the last morph or lifecycle
	 * reset.
	 */
	String keysEntered = "";
	
	Button call;
	Button morph;
	Button end;
	Button one;
	Button two;
	Button three;
	Button four;
	Button five;
	Button six;
	Button seven;
	Button eight;
	Button nine;
	Button zero;
	
	Context context;
	/**
	 * Latest toast built by morphCheck, kept so onPause and onResume can cancel it. It is null
	 * before the first morph check and after a cancel.
	 */
	Toast toast;
	
	/**
	 * Player for the last matched code. It is null before any match and after morphCheck, onPause
	 * or onResume releases it. The invalid-code noise is never stored here.
	 */
	MediaPlayer morphAudio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if a feature is
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		// The same bit is passed as value and mask, so only the fullscreen flag changes and the
		// status bar is hidden.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.legendary_mobirate);
		// Must come after setContentView, because findViewById searches the inflated layout and
		// would return null before it exists.
		setButtons();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.menu_page, menu);
		
		// Returning true is what makes the inflated menu appear.
		return true;
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Stays true for the two items handled here, telling Android the selection was consumed.
		boolean returnValue = true;
		Dialog dialog;
		
		switch (item.getItemId()) {
		
		case R.id.codelist:
			
			// Each selection builds a fresh dialog that nothing else references, so repeated taps
			// open separate dialogs.
			dialog = new Dialog(LegendaryMobirate.this);
			// As with the activity window, the no-title feature must be requested before the
			// content view is set.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.code_list);
			dialog.show();
			
			break;
			
		case R.id.aboutus:
			
			dialog = new Dialog(LegendaryMobirate.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.about);
			dialog.show();
			
			break;
		
		default:
			
			// Unknown item ids go to the base class, and its result is returned unchanged.
			returnValue = super.onOptionsItemSelected(item);
			
			break;
		
		}
		
		return returnValue;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing here means a code typed before leaving the screen never counts toward a morph
		// after returning.
		keysEntered = "";
		morphFlag = false;
		// Cancel hides a toast that is still showing, and the null keeps a later pause or resume
		// from cancelling it again.
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		// Stops and releases the last code's sound and drops the reference. A later code creates a
		// fresh player.
		if (morphAudio != null) {
			morphAudio.stop();
			morphAudio.release();
			morphAudio = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Mirrors onResume, so the code buffer is already empty whichever lifecycle callback runs
		// first.
		keysEntered = "";
		morphFlag = false;
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		// Stopping here cuts the code's sound as soon as the screen leaves the foreground. Release
		// frees the player's native resources, and the null lets morphCheck and onResume skip it.
		if (morphAudio != null) {
			morphAudio.stop();
			morphAudio.release();
			morphAudio = null;
		}
	}

	/**
	 * Each of the ten blocks appends one digit, keeping only the last four, and at most one block
	 * runs per call. A key outside 0 to 9 changes nothing but still reaches the length check at
	 * the end.
	 */
	private void processKeys(int key) {
		
		if (key == 1) { // If key 1
			
			// Under four digits the new one is appended. At four, the oldest is dropped first, so
			// the buffer slides: "1001" followed by key 2 gives "001" + "2" = "0012".
			if (keysEntered.length() < 4) {
				
				keysEntered = keysEntered + "1";
				
			} else {
				
				// Dropping the first character before appending keeps the length at exactly four,
				// so the string always has the same shape as the four-character case labels in
				// morphCheck.
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "1";
				
			}
			
		}
		
		if (key == 2) { // If key 2
			
			if (keysEntered.length() < 4) {
				
				keysEntered = keysEntered + "2";
				
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "2";
				
			}
			
		}
		
		if (key == 3) { // If key 3
			
			if (keysEntered.length() < 4) {
				
				keysEntered = keysEntered + "3";
				
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "3";
				
			}
			
		}
		
		if (key == 4) { // If key 4
			
			if (keysEntered.length() < 4) {
				
				keysEntered = keysEntered + "4";
				
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "4";
			}
			
		}
		
		if (key == 5) { // If key 5
			
			if (keysEntered.length() < 4) {
			
			keysEntered = keysEntered + "5";
			
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "5";
				
			}
			
		}
		
		if (key == 6) { // If key 6
			
			if (keysEntered.length() < 4) {
			
			keysEntered = keysEntered + "6";
			
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "6";
				
			}
			
		}
		
		if (key == 7) { // If key 7
			
			if (keysEntered.length() < 4) {
			
			keysEntered = keysEntered + "7";
			
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "7";
				
			}
			
		}
		
		if (key == 8) { // If key 8
			
			if (keysEntered.length() < 4) {
				
				keysEntered = keysEntered + "8";
				
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "8";
				
			}
			
		}
		
		if (key == 9) { // If key 9
			
			if (keysEntered.length() < 4) {
			
			keysEntered = keysEntered + "9";
			
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "9";
				
			}
			
		}
		
		if (key == 0) { // If key 0
			
			if (keysEntered.length() < 4) {
			
			keysEntered = keysEntered + "0";
			
			} else {
				
				keysEntered = keysEntered.substring(1);
				
				keysEntered = keysEntered + "0";
				
			}
			
		}
		
		// The flag turns on at the third digit, and a fourth digit leaves it on. Pressing morph
		// with only three digits therefore still runs morphCheck, where a three-character string
		// matches no case and falls to default.
		if (keysEntered.length() == 3) {
		
			morphFlag = true;
		
		} 
		
	}
	
	/**
	 * Runs only from the morph listener and only while morphFlag is true. It inflates the toast
	 * view, plays the sound and shows the text for the current buffer, then empties the buffer.
	 */
	private void morphCheck() {
		
		LayoutInflater inflater = getLayoutInflater(); // LayoutInflater called
		View layout = inflater.inflate(R.layout.toast, findViewById(R.id.toast_layout_id)); // From XML file
		// The TextView is looked up inside the view returned by inflate, so each case writes into
		// the layout that is later handed to the toast.
		TextView text = layout.findViewById(R.id.toastText); // identify the TextView on the toast layout
		// A new toast is built on every call and stored in the field, replacing the reference the
		// lifecycle handlers would cancel.
		toast = new Toast(getApplicationContext()); // Create the toast itself
		
		// Releases the earlier code's player before a case creates the next one.
		if (morphAudio != null) {
			morphAudio.release();
			morphAudio = null;
		}
		
		// The string switch compares with equals, so only exact four-character buffers match.
		// There are 36 codes in the first group, "0001" to "0036", and 18 in the second, "1001" to
		// "1018". Every case plays the raw sound named after its code. For example, "0036" selects
		// the last first-group case, and "0100" matches nothing and goes to default.
		switch (keysEntered) {

		// Sentai Codes
			
			case "0001":
				
				// Gorenger
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0001);
				// The player is kept in a field so onPause and onResume can stop it. Starting a
				// new code releases any earlier player first.
				morphAudio.start();
				// First-group toasts show two lines split by the newline: a Japanese callout, then
				// the romanized title.
				text.setText("ゴ～レンジャー！\nHimitsu Sentai Gorenger");
				// LENGTH_LONG is used for every case, including the invalid-code branch.
				toast.setDuration(Toast.LENGTH_LONG);
				// A Toast built with its constructor has no view of its own, and show fails unless
				// setView has been called first, so this must precede show.
				toast.setView(layout);
				toast.show();
				// Clearing inside the case ends the morph, and the next digit starts a new code.
				// The flag is also cleared so the morph button needs three new digits again.
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0002":
				
				// J.A.K.Q.
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0002);
				morphAudio.start();
				text.setText("ジャ～ッカー！\nJ.A.K.Q. Dengekitai");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;	
				
			case "0003":
				
				// Battle Fever J
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0003);
				morphAudio.start();
				text.setText("バ～ットルフィーバー！\nBattle Fever J");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0004":
				
				// Denziman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0004);
				morphAudio.start();
				text.setText("デ～ンジマン！\nDenshi Sentai Denziman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0005":
				
				// Sun Vulcan
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0005);
				morphAudio.start();
				text.setText(" サ～ンバルカン！\nTaiyo Sentai Sun Vulcan");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0006":
				
				//Goggle V
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0006);
				morphAudio.start();
				text.setText("ゴ～グルファイブ！\nDai Sentai Goggle V");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0007":
				
				// Dynaman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0007);
				morphAudio.start();
				text.setText("ダ～イナマン！\nKagaku Sentai Dynaman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0008":
				
				// Bioman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0008);
				morphAudio.start();
				text.setText("バ～イオマン！\nChoudenshi Bioman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0009":
				
				// Changeman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0009);
				morphAudio.start();
				text.setText("チェ～ンジマン！\nDengeki Sentai Changeman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0010":
				
				// Flashman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0010);
				morphAudio.start();
				text.setText("フラ～ッシュマン！\nChoushinsei Flashman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0011":
				
				// Maskman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0011);
				morphAudio.start();
				text.setText("マ～スクマン！\nHikari Sentai Maskman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0012":
				
				// Liveman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0012);
				morphAudio.start();
				text.setText("ラ～イブマン！\nChoujuu Sentai Liveman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0013":
				
				// Turboranger
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0013);
				morphAudio.start();
				text.setText("タ～ボレンジャー！\nKousoku Sentai Turboranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0014":
				
				// Fiveman
				
				morphAudio = MediaPlayer.create(this, R.raw.sentai0014);
				morphAudio.start();
				text.setText("ファ～イブマン！\nChikyuu Sentai Fiveman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0015":
				
				// Jetman

				morphAudio = MediaPlayer.create(this, R.raw.sentai0015);
				morphAudio.start();
				text.setText("ジェ～ットマン！\nChoujin Sentai Jetman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0016":
				
				// Zyuranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0016);
				morphAudio.start();
				text.setText("ジュ～ウレンジャー！\nKyoryu Sentai Zyuranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0017":
				
				// Dairanger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0017);
				morphAudio.start();
				text.setText("ダ～イレンジャー！\nGosei Sentai Dairanger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0018":
				
				// Kakuranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0018);
				morphAudio.start();
				text.setText("カ～クレンジャー！\nNinja Sentai Kakuranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0019":
				
				// Ohranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0019);
				morphAudio.start();
				text.setText("オ～レンジャー！\nChouriki Sentai Ohranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0020":
				
				// Carranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0020);
				morphAudio.start();
				text.setText("カ～レンジャー！\nGekisou Sentai Carranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0021":
				
				// Megaranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0021);
				morphAudio.start();
				text.setText("メ～ガレンジャー！\nDenji Sentai Megaranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0022":
				
				// Gingaman

				morphAudio = MediaPlayer.create(this, R.raw.sentai0022);
				morphAudio.start();
				text.setText("ギ～ンガマン！\nSeijuu Sentai Gingaman");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0023":
				
				// GoGoFive

				morphAudio = MediaPlayer.create(this, R.raw.sentai0023);
				morphAudio.start();
				text.setText("ゴ～ゴーファイブ！\nKyukyu Sentai GoGoFive");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0024":
				
				// Timeranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0024);
				morphAudio.start();
				text.setText("タ～イムレンジャー！\nMirai Sentai Timeranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0025":
				
				// Gaoranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0025);
				morphAudio.start();
				text.setText("ガ～オレンジャー！\nHyakujuu Sentai Gaoranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0026":
				
				// Hurricaneger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0026);
				morphAudio.start();
				text.setText("ハ～リケンジャー！\nNinpu Sentai Hurricaneger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0027":
				
				// Abaranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0027);
				morphAudio.start();
				text.setText("ア～バレンジャー！\nBakuryuu Sentai Abaranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0028":
				
				// Dekaranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0028);
				morphAudio.start();
				text.setText("デ～カレンジャー！\nTokusou Sentai Dekaranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0029":
				
				// Magiranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0029);
				morphAudio.start();
				text.setText("マ～ジレンジャー！\nMahou Sentai Magiranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0030":
				
				// Boukenger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0030);
				morphAudio.start();
				text.setText("ボ～ウケンジャー！\nGoGo Sentai Boukenger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0031":
				
				// Gekiranger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0031);
				morphAudio.start();
				text.setText("ゲ～キレンジャー！\nJuken Sentai Gekiranger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
			
			case "0032":
				
				// Go-Onger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0032);
				morphAudio.start();
				text.setText("ゴ～オンジャー！\nEngine Sentai Go-Onger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0033":
				
				// Shinkenger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0033);
				morphAudio.start();
				text.setText("シ～ンケンジャー！\nSamurai Sentai Shinkenger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0034":
				
				// Goseiger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0034);
				morphAudio.start();
				text.setText("ゴ～セイジャー！\nTensou Sentai Goseiger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0035":
				
				// Gokaiger

				morphAudio = MediaPlayer.create(this, R.raw.sentai0035);
				morphAudio.start();
				text.setText("ゴ～カイジャー！\nKaizoku Sentai Gokaiger");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "0036":
				
				// Go-Busters

				morphAudio = MediaPlayer.create(this, R.raw.sentai0036);
				morphAudio.start();
				text.setText("特命戦隊ゴーバスターズ\nTokumei Sentai Go-Busters");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				

				
		// Power Rangers Codes
				
			case "1001":
				
				// MMPR

				morphAudio = MediaPlayer.create(this, R.raw.pr1001);
				morphAudio.start();
				// Second-group toasts show a single English title with no newline.
				text.setText("Mighty Morphin' Power Rangers");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1002":
				
				// Zeo

				morphAudio = MediaPlayer.create(this, R.raw.pr1002);
				morphAudio.start();
				text.setText("Power Rangers Zeo");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1003":
				
				// Turbo

				morphAudio = MediaPlayer.create(this, R.raw.pr1003);
				morphAudio.start();
				text.setText("Power Rangers Turbo");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1004":
				
				// In Space

				morphAudio = MediaPlayer.create(this, R.raw.pr1004);
				morphAudio.start();
				text.setText("Power Rangers in Space");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1005":
				
				// Lost Galaxy

				morphAudio = MediaPlayer.create(this, R.raw.pr1005);
				morphAudio.start();
				text.setText("Power Rangers Lost Galaxy");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1006":
				
				// Lightspeed Rescue

				morphAudio = MediaPlayer.create(this, R.raw.pr1006);
				morphAudio.start();
				text.setText("Power Rangers Lightspeed Rescue");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1007":
				
				// Time Force

				morphAudio = MediaPlayer.create(this, R.raw.pr1007);
				morphAudio.start();
				text.setText("Power Rangers Time Force");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1008":
				
				// Wild Force

				morphAudio = MediaPlayer.create(this, R.raw.pr1008);
				morphAudio.start();
				text.setText("Power Rangers Wild Force");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1009":
				
				// Ninja Storm

				morphAudio = MediaPlayer.create(this, R.raw.pr1009);
				morphAudio.start();
				text.setText("Power Rangers Ninja Storm");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1010":
				
				// Dino Thunder

				morphAudio = MediaPlayer.create(this, R.raw.pr1010);
				morphAudio.start();
				text.setText("Power Rangers Dino Thunder");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1011":
				
				// S.P.D.

				morphAudio = MediaPlayer.create(this, R.raw.pr1011);
				morphAudio.start();
				text.setText("Power Rangers S.P.D");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1012":
				
				// Mystic Force

				morphAudio = MediaPlayer.create(this, R.raw.pr1012);
				morphAudio.start();
				text.setText("Power Rangers Mystic Force");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1013":
				
				// Operation Overdrive

				morphAudio = MediaPlayer.create(this, R.raw.pr1013);
				morphAudio.start();
				text.setText("Power Rangers Operation Overdrive");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1014":
				
				// Jungle Fury

				morphAudio = MediaPlayer.create(this, R.raw.pr1014);
				morphAudio.start();
				text.setText("Power Rangers Jungle Fury");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1015":
				
				// R.P.M

				morphAudio = MediaPlayer.create(this, R.raw.pr1015);
				morphAudio.start();
				text.setText("Power Rangers R.P.M");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1016":
				
				// Samurai

				morphAudio = MediaPlayer.create(this, R.raw.pr1016);
				morphAudio.start();
				text.setText("Power Rangers Samurai");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1017":
				
				// Megaforce

				morphAudio = MediaPlayer.create(this, R.raw.pr1017);
				morphAudio.start();
				text.setText("Power Rangers Megaforce");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				
			case "1018":
				
				// Super Megaforce

				morphAudio = MediaPlayer.create(this, R.raw.pr1018);
				morphAudio.start();
				text.setText("Power Rangers Super Megaforce");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
				

			default:
				
				// This player is a local, not the morphAudio field, so the pause and resume
				// handlers never stop it. It releases itself when the noise ends.
				MediaPlayer audioMorph = MediaPlayer.create(this, R.raw.morph_noise);
				// The completion callback receives this same player and releases it once the noise
				// has played through, since no field keeps it for later release.
				audioMorph.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						
						mp.release();
						
					}
					
				});
				audioMorph.start();
				// Every unmatched buffer shows this text, whether it is three digits or an unknown
				// four-digit code.
				text.setText("Not Valid Code");
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				keysEntered = "";
				morphFlag = false;
				break;
		
		}
		
		// Runs after whichever branch was taken, so the buffer is empty and the flag cleared when
		// morphCheck returns.
		keysEntered = "";
		morphFlag = false;
		
	}
	
	/**
	 * Looks up the three action buttons and ten digit buttons in the current layout and gives each
	 * a click listener. Four players are created once per call and captured by the listeners, so
	 * every press of a button restarts the same player rather than creating a new one.
	 */
	private void setButtons() {
		
		call = findViewById(R.id.callbtn);
		morph = findViewById(R.id.morphbtn);
		end = findViewById(R.id.endbtn);
		one = findViewById(R.id.keypad_1);
		two = findViewById(R.id.keypad_2);
		three = findViewById(R.id.keypad_3);
		four = findViewById(R.id.keypad_4);
		five = findViewById(R.id.keypad_5);
		six = findViewById(R.id.keypad_6);
		seven = findViewById(R.id.keypad_7);
		eight = findViewById(R.id.keypad_8);
		nine = findViewById(R.id.keypad_9);
		zero = findViewById(R.id.keypad_0);
		
		// Zero gets its own tone. Odd digits share audio1 and even digits share audio2, so the
		// keypad tone alternates by parity.
		final MediaPlayer audio0 = MediaPlayer.create(this, R.raw.audio0);
		final MediaPlayer audio1 = MediaPlayer.create(this, R.raw.audio1);
		final MediaPlayer audio2 = MediaPlayer.create(this, R.raw.audio2);
		// This noise player belongs to the call, morph and end buttons and is separate from the
		// local one morphCheck creates for invalid codes.
		final MediaPlayer audioMorph = MediaPlayer.create(this, R.raw.morph_noise);
		
		call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Call and end only play the noise; they leave the buffer and flag untouched.
				audioMorph.start();
				
			}
			
		});
		
		morph.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A false flag means fewer than three digits have been typed since the last reset.
				// The partial buffer is discarded and the noise played instead of running a
				// lookup.
				if (morphFlag == true) {
					
					morphCheck();
					
				} else {
					
					keysEntered = "";
					morphFlag = false;
					audioMorph.start();
				}
				
			}
			
		});
		
		end.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audioMorph.start();
				
			}
			
		});
		
		one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The tone plays before the digit is recorded, and the two do not depend on each
				// other.
				audio1.start();
				
				// Each digit button passes its own number, so processKeys sees only values 0 to 9
				// from this screen.
				processKeys(1);
				
			}
			
		});
		
		two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio2.start();
				
				processKeys(2);
				
			}
			
		});
		
		three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Three is odd, so it reuses the same audio1 player as one, five, seven and nine.
				audio1.start();
				
				processKeys(3);
				
			}
			
		});
		
		four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio2.start();
				
				processKeys(4);
				
			}
			
		});
		
		five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio1.start();
				
				processKeys(5);
				
			}
			
		});
		
		six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio2.start();
				
				processKeys(6);
				
			}
			
		});
		
		seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio1.start();
				
				processKeys(7);
				
			}
			
		});
		
		eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio2.start();
				
				processKeys(8);
				
			}
			
		});
		
		nine.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				audio1.start();
				
				processKeys(9);
				
			}
			
		});
		
		zero.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Zero is the only key with its own player; its digit still goes through the same
				// rolling buffer.
				audio0.start();
				
				processKeys(0);
				
			}
			
		});
		
	}
	
}

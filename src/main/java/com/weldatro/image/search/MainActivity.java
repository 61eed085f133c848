/*
 * A reverse image search app: the user picks a gallery image or takes a photo, the file is
 * uploaded to an image host, and the URL it answers is searched in the WebView. Picked images go
 * to SearchThread or LoadFileThread, and uploadImage posts its outcome back through runOnUiThread.
 * Long presses on images or links open context menus whose items ContextMenuListener handles. The
 * static actionLimited flag, cleared by a purchase of no_ads, decides whether the banner and the
 * Remove ads item show.
 */
package com.weldatro.image.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.BillingHelper;
import com.weldatro.image.search.util.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainActivity extends Activity
{

	static AdView adView;
	/**
	 * Static so PurchaseCallback can clear it from the purchase screen; it gates the Remove ads
	 * item and the ad state applied after PurchaseActivity returns.
	 */
	static boolean actionLimited = true;
	Activity activity;
	WebView webView;
	ProgressBar progressBar;
	Button imageButton;
	Uri imageUri;
	Uri cameraUri;
	String imageUrl;
	String linkUrl;
	String resultUrl;
	File tempFile;
	boolean downloadSucceeded;
	boolean shareReady;
	int selectedMenuItemId;

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);
		activity = this;
		webView = findViewById(R.id.webView);
		progressBar = findViewById(R.id.progressBar);
		imageButton = findViewById(R.id.imageButton);
		adView = findViewById(R.id.adView);
		webView.setWebViewClient(new MainWebViewClient(this));
		webView.setWebChromeClient(new MainChromeClient(this));
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Without this, long presses on the WebView never reach onCreateContextMenu.
		registerForContextMenu(webView);
		(new DelayThread(this)).start();
		BillingHelper helper = new BillingHelper(this, getString(R.string.base64EncodedPublicKey));
		helper.startSetup(new IabSetupListener(this, helper));
	}

	static File getSaveDir()
	{
		File dir = new File(Environment.getExternalStorageDirectory(), "ReverseImageSearch");
		dir.mkdirs();
		return dir;
	}

	static byte[] readAll(InputStream inputstream) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Copies in 8192-byte chunks until read returns -1, then closes the stream; a 20000-byte
		// file takes reads of 8192, 8192 and 3616.
		for (int n; (n = inputstream.read(buffer)) > 0; )
		{
			out.write(buffer, 0, n);
		}
		inputstream.close();
		return out.toByteArray();
	}

	// A gallery image, or a photo into cameraUri.
	void pickImage()
	{
		// The camera writes its photo straight to camera.jpg in the save folder, overwriting the
		// previous one.
		cameraUri = Uri.fromFile(new File(getSaveDir(), "camera.jpg"));
		Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
		camera.putExtra("output", cameraUri);
		Intent gallery = new Intent("android.intent.action.GET_CONTENT");
		gallery.setType("image/*");
		Intent chooser = Intent.createChooser(gallery, "Select image");
		// The camera is offered as an extra entry beside the gallery picker; request code 1 is
		// what onActivityResult matches.
		chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[] {camera});
		startActivityForResult(chooser, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 1 && resultCode == RESULT_OK)
		{
			// A gallery pick carries its URI as data; the else branch covers a result with no
			// data, such as a camera capture whose photo already sits at cameraUri.
			if (intent != null && intent.getData() != null)
			{
				imageUri = intent.getData();
				(new SearchThread(this)).start();
			} else
			{
				(new LoadFileThread(this)).start();
			}
		} else
		if (requestCode == 2)
		{
			// Back from PurchaseActivity whatever its result code; the ad state follows
			// actionLimited, which PurchaseCallback may have cleared meanwhile.
			updateAdState(actionLimited);
		}
	}

	String getPathFromUri(Uri uri)
	{
		// A file URI already holds the path; other URIs are looked up in the provider's _data
		// column, giving null when there is no cursor or no row.
		if ("file".equals(uri.getScheme()))
		{
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = getContentResolver().query(uri, new String[] {"_data"}, null, null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}

	// The image host answers the image's public URL.
	void uploadImage(String path)
	{
		try
		{
			// The whole file is read into memory and sent as the raw request body; setDoOutput
			// makes the request a POST.
			byte[] image = readAll(new FileInputStream(path));
			HttpURLConnection connection = (HttpURLConnection)(new URL(getString(R.string.upload_url))).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(image);
			if (connection.getResponseCode() == 200)
			{
				// Only status 200 counts, and its body, trimmed of whitespace, is the URL to
				// search.
				resultUrl = new String(readAll(connection.getInputStream()), "UTF-8").trim();
				runOnUiThread(new SearchResultRunnable(this));
			} else
			{
				runOnUiThread(new ReceiveErrorRunnable(this));
			}
		}
		catch (Exception exception)
		{
			// A missing file, a network failure or a bad upload URL lands here: the stack trace
			// goes to analytics and the user sees an error toast.
			MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "uploadImage exception").setLabel(Log.getStackTraceString(exception)).build());
			runOnUiThread(new ErrorToastRunnable(this));
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuinfo)
	{
		super.onCreateContextMenu(menu, view, menuinfo);
		WebView.HitTestResult result = webView.getHitTestResult();
		// Plain and linked images get ids 0 to 3, plain links ids 4 and 5; any other hit adds no
		// items, so no menu appears.
		if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
		{
			imageUrl = result.getExtra();
			addMenuItems(menu, 0, new String[] {"Download image", "Open image", "Copy image URL", "Share image"});
		} else
		if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE)
		{
			linkUrl = result.getExtra();
			addMenuItems(menu, 4, new String[] {"Copy link", "Open link"});
		}
	}

	void addMenuItems(ContextMenu menu, int firstId, String[] titles)
	{
		for (int i = 0; i < titles.length; i++)
		{
			menu.add(0, firstId + i, i, titles[i]).setOnMenuItemClickListener(new ContextMenuListener(this));
		}
	}

	void downloadFile(String url) throws Exception
	{
		try (FileOutputStream out = new FileOutputStream(new File(getSaveDir(), URLUtil.guessFileName(url, null, null))))
		{
			out.write(readAll(new URL(url).openStream()));
		}
	}

	Bitmap downloadImage() throws IOException
	{
		try (InputStream in = new URL(imageUrl).openStream())
		{
			// decodeStream gives null for data it cannot decode, which saveBitmap then logs
			// instead of writing.
			return BitmapFactory.decodeStream(in);
		}
	}

	// A null bitmap (failed download) is tracked; the path is still returned.
	String saveBitmap(Bitmap bitmap, String name)
	{
		File file = new File(getSaveDir(), name);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// A name ending in .png is saved as PNG, anything else as JPEG, at quality 100.
			bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
		}
		catch (Exception exception)
		{
			MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "saveBitmap exception").setLabel(Log.getStackTraceString(exception)).build());
		}
		return file.getPath();
	}

	void updateAdState(boolean limited)
	{
		if (limited)
		{
			runOnUiThread(new ShowAdRunnable(this));
		} else
		{
			runOnUiThread(new HideAdRunnable(this));
		}
		// Rebuilds the options menu through onCreateOptionsMenu, so Remove ads appears or
		// disappears with actionLimited.
		invalidateOptionsMenu();
	}

	void refreshAdView()
	{
		runOnUiThread(new ShowAdRunnable(this));
	}

	// Only for a user who owns "no_ads": the banner loads no more.
	void initAdView()
	{
		adView.destroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(0, 1, 0, "New search");
		if (actionLimited)
		{
			menu.add(0, 2, 1, "Remove ads");
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem)
	{
		if (menuitem.getItemId() == 1)
		{
			pickImage();
		} else
		if (menuitem.getItemId() == 2)
		{
			startActivityForResult(new Intent(this, PurchaseActivity.class), 2);
		}
		return true;
	}

	@Override
	public void onBackPressed()
	{
		// Back first walks the WebView's history; only when none is left does it ask before
		// finishing.
		if (webView.canGoBack())
		{
			webView.goBack();
			return;
		}
		(new AlertDialog.Builder(this)).setMessage("Exit?").setPositiveButton("Yes", new FinishOnClickListener(this)).setNegativeButton("No", null).show();
	}
}

/*
 * Runs MainActivity under Robolectric against an HttpServer image host on port 8765 and a fake
 * media content provider, covering picking, uploading, searching, both menus and back navigation.
 * Worker threads post their results to the main looper, so tests poll with await, which idles the
 * looper between sleeps until a toast, a loaded URL or a view state appears. setUp registers the
 * provider and launches a fresh activity through the manifest's launcher intent before each test.
 */
package com.weldatro.image.search;

import static android.webkit.WebView.HitTestResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.webkit.*;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.sun.net.httpserver.HttpServer;

import imagehost.ImageHost;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

	/**
	 * The app's own background drawable serves as the test image; its bytes are what every upload
	 * round trip must return.
	 */
	static final String PNG = "src/main/res/drawable/bg2.png";
	static byte[] image;
	static HttpServer host;
	MainActivity activity;

	// The media store: it scans the camera's file; its DATA column gives PNG.
	public static class MediaProvider extends ContentProvider
	{
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order)
		{
			MatrixCursor cursor = new MatrixCursor(projection);
			// Every query, whatever its URI or selection, returns one row holding PNG's path, so
			// getPathFromUri resolves any content URI to the test image.
			cursor.addRow(new Object[] {PNG});
			return cursor;
		}

		public Bundle call(String method, String arg, Bundle extras)
		{
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/1"));
			return out;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@BeforeClass
	public static void startHost() throws IOException
	{
		image = Files.readAllBytes(Paths.get(PNG));
		// Started once for the whole class on a fixed port, which the image URLs in the tests also
		// use.
		host = ImageHost.start(8765);
	}

	@AfterClass
	public static void stopHost()
	{
		host.stop(0);
	}

	// Launches the activity that the manifest declares as the launcher.
	static MainActivity launch()
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weldatro.image.search");
		// Fails early if the manifest's launcher stops being MainActivity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Before
	public void setUp()
	{
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		activity = launch();
	}

	// Runs what threads post to the main thread until the condition holds.
	static void await(BooleanSupplier condition) throws InterruptedException
	{
		// Up to 100 rounds of 50 ms, about five seconds, before the final assert fails the test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	static void awaitToast(String text) throws InterruptedException
	{
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	// Answers the picker that pickImage opened.
	void pick(Intent data)
	{
		activity.pickImage();
		// Returns RESULT_OK with the given data for the chooser pickImage started, so it reaches
		// onActivityResult as request code 1.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
	}

	// Waits for the search page, whose image URL serves the image.
	void awaitSearch() throws Exception
	{
		String prefix = "https://images.google.com/searchbyimage?image_url=";
		await(() -> shadowOf(activity.webView).getLastLoadedUrl() != null);
		String url = shadowOf(activity.webView).getLastLoadedUrl();
		assertTrue(url.startsWith(prefix));
		// The search URL must embed a URL on the image host, and fetching it must give back
		// exactly PNG's bytes.
		assertArrayEquals(image, MainActivity.readAll(new URL(url.substring(prefix.length())).openStream()));
		assertEquals(View.GONE, activity.imageButton.getVisibility());
	}

	@Test
	public void startShowsHomeAndBannerWithoutBilling() throws Exception
	{
		await(() -> activity.imageButton.getVisibility() == View.VISIBLE);
		assertEquals(R.drawable.bg2, shadowOf(activity.findViewById(R.id.homeLayout).getBackground()).getCreatedFromResId());
		activity.imageButton.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("image/*", ((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// No billing service: the helper is unbound, and the app stays limited with its banner.
		assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
		assertTrue(MainActivity.actionLimited);
		assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());
	}

	@Test
	public void searchesAGalleryImageOrToastsErrors() throws Exception
	{
		// An empty file and a nonexistent file each end in their own error toast; then a media
		// content URI, resolved through MediaProvider to PNG, must reach the search page.
		pick(new Intent().setData(Uri.fromFile(Files.write(Paths.get("target/empty.png"), new byte[0]).toFile())));
		awaitToast("Receive an error, please try again");
		pick(new Intent().setData(Uri.fromFile(new File("missing.png"))));
		awaitToast("Got error, please try again");
		pick(new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		awaitSearch();
	}

	@Test
	public void searchesACameraPhoto() throws Exception
	{
		activity.pickImage();
		// The photo is written where pickImage told the camera to save it, before a result with no
		// data arrives.
		Files.write(Paths.get(activity.cameraUri.getPath()), image);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
		awaitSearch();
	}

	@Test
	public void progressBarFollowsPageLoads()
	{
		WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		// Calling the client directly checks that a page start shows the progress bar, a finish
		// hides it and a load error is toasted with its description.
		client.onPageStarted(activity.webView, null, null);
		assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
		client.onPageFinished(activity.webView, null);
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		client.onReceivedError(activity.webView, -2, "no network", null);
		assertEquals("Oh no! no network", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuSearchesAndBackLeaves()
	{
		// Item 1 is New search, which opens pickImage's chooser.
		shadowOf(activity).clickMenuItem(1);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		shadowOf(activity.webView).setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
		// With no history left, back shows the exit dialog, and Yes finishes the activity once the
		// looper runs.
		shadowOf(activity.webView).setCanGoBack(false);
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	// Long-presses a result of the given type and clicks the menu item.
	void longPress(int type, String url, int item)
	{
		shadowOf(activity.webView).setHitTestResult(ShadowWebView.createHitTestResult(type, url));
		ContextMenuBuilder menu = new ContextMenuBuilder(activity);
		// Building the menu runs onCreateContextMenu, and the id picks the action: 0 to 3 for
		// images, 4 and 5 for links.
		activity.webView.createContextMenu(menu);
		menu.performIdentifierAction(item, 0);
	}

	String clipboard()
	{
		return ((ClipboardManager)activity.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void imageMenuDownloadsOpensCopiesAndShares() throws Exception
	{
		// Uploads on the test thread itself, so resultUrl holds the host's answer before the menus
		// are tried.
		activity.uploadImage(PNG);
		String url = activity.resultUrl;
		longPress(IMAGE_TYPE, url, 0);
		awaitToast("File is saved in ReverseImageSearch directory");
		// Download saves under the URL's last path segment in the save folder, with the same bytes
		// as PNG.
		assertArrayEquals(image, Files.readAllBytes(new File(MainActivity.getSaveDir(), url.substring(url.lastIndexOf('/') + 1)).toPath()));
		longPress(IMAGE_TYPE, url, 1);
		assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
		longPress(SRC_IMAGE_ANCHOR_TYPE, url, 2);
		assertEquals(url, clipboard());
		// The query string checks that a shared file still gets a .png name.
		longPress(IMAGE_TYPE, url + "?v=1.0", 3);
		await(() -> activity.progressBar.getVisibility() == View.GONE);
		// Sharing is done when the progress bar hides; the chooser's inner intent must stream the
		// temp file.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(activity.tempFile), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(activity.tempFile.getName().endsWith(".png") && activity.tempFile.length() > 0);
	}

	@Test
	public void incompleteImageIsNotSavedOpenedOrShared() throws Exception
	{
		// A data URL with no content and an image missing from the host both count as incomplete;
		// the open attempt is refused at once, without waiting.
		longPress(IMAGE_TYPE, "data:,", 0);
		awaitToast("Can't save incomplete image");
		longPress(IMAGE_TYPE, "http://localhost:8765/images/9.png", 3);
		awaitToast("Can't share incomplete image");
		longPress(IMAGE_TYPE, "data:,", 1);
		assertEquals("Can't load incomplete image", ShadowToast.getTextOfLatestToast());
		longPress(IMAGE_TYPE, "data:,", 3);
		awaitToast("Can't share incomplete image");
	}

	@Test
	public void linkMenuCopiesAndOpens()
	{
		// Ids 4 and 5 copy the link to the clipboard and load it in the WebView.
		longPress(SRC_ANCHOR_TYPE, "https://example.com/page", 4);
		assertEquals("https://example.com/page", clipboard());
		longPress(SRC_ANCHOR_TYPE, "https://example.com/page", 5);
		assertEquals("https://example.com/page", shadowOf(activity.webView).getLastLoadedUrl());
	}
}

/*
 * Robolectric tests drive MainActivity's note list through real clicks on laid-out cards and on
 * the dialogs those clicks raise. Results are checked in Realm, in DBHelper rows, in shared
 * preferences, in toasts and in the intents the activity starts. Each test seeds notes before
 * starting the activity, since a card exists only for a stored note. A following screen is checked
 * by passing the activity's next started intent back to startMain. The login tests share a local
 * server through withServer, which points the app at it with a system property and restores that
 * property afterwards.
 */
package com.client.remindme

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Fragment.HomePageFragment
import com.client.remindme.Fragment.NewNoteFragment
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.Model.NotesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** Jobs 16 to 21: lock, delete and share from the list, login, permissions, picture in a note. */
@RunWith(RobolectricTestRunner::class)
class NoteActionsTest {

    /**
     * Writes the note to Realm and a DBHelper row under the same id, so delete tests can check
     * both stores; the returned id is what onCalendar looks up.
     */
    private fun seed(title: String, description: String = "<b>Pack</b> the bags"): String {
        val note = seedNote(title, desc = description, time = System.currentTimeMillis(), milisec = 1797300000000)
        DBHelper(appContext()).insertData("0", note.COLUMN_MILISEC, "", note.COLUMN_ID, title)
        return note.COLUMN_ID
    }

    /**
     * Every Realm note with exactly this title; tests read index 0 when one match is expected and
     * check for an empty list after the FAB delete removes rows outright.
     */
    private fun stored(title: String): List<NotesData> =
        realm().where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE", title).findAll()

    /**
     * True while any DBHelper row carries this id, which is how the tests see a delete reach that
     * store as well as Realm.
     */
    private fun onCalendar(id: String) = DBHelper(appContext()).fetchAll()!!.any { it.getcolId() == id }

    /** The cards of the list on top of content_frame, laid out and bound. */
    private fun cards(main: MainActivity): List<View> {
        // Reads the view of whichever fragment sits on content_frame at call time, so this must
        // run after the activity shows the list.
        val list = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_today)
        // A RecyclerView creates and binds its child cards only once it is measured and laid out,
        // so a fixed 1080 by 1920 pass is forced before the children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException when no bound card shows this title, which fails the test at
     * once.
     */
    private fun card(main: MainActivity, title: String) =
        cards(main).first { it.findViewById<TextView>(R.id.description).text.toString() == title }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    private fun enterPin(pin: String) {
        // Fills the four digit boxes of the latest dialog with one character each, so the pin
        // needs at least four characters; "1234" puts 1, 2, 3 and 4 into edittext1 to edittext4.
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(pin[i].toString())
        }
        idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun lockIconWithTheRightPinLocksTheNoteSoItCanNeitherBeOpenedNorShared() {
        seed("Secret")
        // With a PIN already stored under storedInt, the typed 1234 is checked against it instead
        // of becoming the first PIN.
        appContext().getSharedPreferences("noteLock", Context.MODE_PRIVATE).edit().putString("storedInt", "1234").commit()
        val main = startMain()
        val card = card(main, "Secret")
        click(card, R.id.img_lockunlock)
        // A digit typed, deleted and typed again counts once.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edittext1).setText("7")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edittext1).setText("")
        enterPin("1234")
        assertEquals("Note Locked", toast())
        assertEquals("1", stored("Secret")[0].COLUMN_IS_LOCK)
        // The card's lock icon must now be drawn from the locknote drawable.
        assertEquals(R.drawable.locknote, shadowOf(card.findViewById<ImageView>(R.id.img_lockunlock).drawable).createdFromResId)

        // Once the note is locked, tapping the card body and tapping the share icon both stop with
        // a toast; the reset in between makes the second assertion see a fresh toast.
        click(card, R.id.lin_cons)
        assertEquals("Note is Locked", toast())
        ShadowToast.reset()
        click(card, R.id.img_Share)
        assertEquals("Note is Locked", toast())
        // No activity may be started for a locked note, neither the editor nor the share screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun firstPinIsStoredThenOnlyThatPinTogglesTheLock() {
        seed("Diary")
        val main = startMain()
        val card = card(main, "Diary")
        // With no PIN stored, the first four digits entered, 4321, are saved as the PIN and lock
        // the note at once.
        click(card, R.id.img_lockunlock)
        enterPin("4321")
        assertEquals("4321", appContext().getSharedPreferences("noteLock", Context.MODE_PRIVATE).getString("storedInt", ""))
        assertEquals("1", stored("Diary")[0].COLUMN_IS_LOCK)

        // A wrong PIN leaves the lock flag at "1"; only the stored 4321 flips it back to "0".
        click(card, R.id.img_lockunlock)
        enterPin("1111")
        assertEquals("Wrong Password", toast())
        assertEquals("1", stored("Diary")[0].COLUMN_IS_LOCK)

        click(card, R.id.img_lockunlock)
        enterPin("4321")
        assertEquals("Note Unlocked", toast())
        assertEquals("0", stored("Diary")[0].COLUMN_IS_LOCK)
        // Unlocked, the card opens the editor with redirect "2" and the note's id.
        click(card, R.id.lin_cons)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("2", opened.getStringExtra("redirect"))
        assertEquals(stored("Diary")[0].COLUMN_ID, opened.getStringExtra("id"))
    }

    @Test
    fun deleteIconAsksThenTheNoteIsGoneFromTheListAndTheCalendar() {
        val gone = seed("Old")
        val stays = seed("Keep")
        val main = startMain()
        // A delete from the list sets COLUMN_IS_DELETE to "1" while the Realm row stays, yet the
        // DBHelper row for that id goes and the other note's row is kept.
        click(card(main, "Old"), R.id.img_delete)
        confirm()
        assertEquals("1", stored("Old")[0].COLUMN_IS_DELETE)
        assertFalse(onCalendar(gone))
        assertTrue(onCalendar(stays))

        // The delete leads to a fresh MainActivity; started with that intent, it lists only the
        // note that was kept.
        val again = startMain(shadowOf(main).nextStartedActivity)
        assertEquals(listOf("Keep"), cards(again).map { it.findViewById<TextView>(R.id.description).text.toString() })
    }

    @Test
    fun editMenuSelectsNotesAndTheFabDeletesOnlyTheSelectedOnes() {
        val first = seed("Bills")
        val second = seed("Shopping")
        val kept = seed("Plans")
        val main = startMain()
        // The edit menu puts the selection circle on every card.
        shadowOf(main).clickMenuItem(R.id.menu_edit)
        idle()
        val selection = cards(main)
        selection.forEach { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.img_circle).visibility) }
        click(card(main, "Bills"), R.id.img_circle)
        click(card(main, "Shopping"), R.id.img_circle)
        // The FAB deletes only the circled notes, and their Realm rows are removed outright rather
        // than flagged.
        main.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
            .findViewById<View>(R.id.vericalFloat).performClick()
        idle()
        confirm()
        assertEquals("Note is deleted Successfully", toast())
        assertTrue(stored("Bills").isEmpty() && stored("Shopping").isEmpty())
        assertFalse(onCalendar(first) || onCalendar(second))
        assertTrue(onCalendar(kept))
        val again = startMain(shadowOf(main).nextStartedActivity)
        assertEquals(listOf("Plans"), cards(again).map { it.findViewById<TextView>(R.id.description).text.toString() })
    }

    @Test
    fun shareIconOpensTheChooserWithTheNotesText() {
        seed("Trip", "<b>Pack</b> the bags")
        val main = startMain()
        click(card(main, "Trip"), R.id.img_Share)
        val sharing = startMain(shadowOf(main).nextStartedActivity)
        var started = shadowOf(sharing).nextStartedActivity
        // Other intents may be started before the chooser, so they are skipped until
        // ACTION_CHOOSER appears; if none does, the !! fails the test.
        while (started != null && started.action != Intent.ACTION_CHOOSER) started = shadowOf(sharing).nextStartedActivity
        val sent = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text has its tags removed; here two spaces stand between Pack and the, where
        // the closing tag stood.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Pack  the bags"))
        assertEquals("Trip", started.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    }

    private fun <T> withServer(body: () -> T): T {
        // The port that start returns goes into the URL, so the tests need no fixed port.
        val port = server.RemindMeServer.start(0)
        val before = System.getProperty("remindme.server")
        System.setProperty("remindme.server", "http://127.0.0.1:$port/allapps/api/stickynotes/")
        try {
            return body()
        } finally {
            // System.setProperty rejects a null value, so a property that was unset before is
            // cleared instead; restoring it keeps later tests from reaching a stopped server.
            if (before == null) System.clearProperty("remindme.server") else System.setProperty("remindme.server", before)
            server.RemindMeServer.stop()
        }
    }

    /**
     * The last dialog still showing that holds a login button, or null when none is shown; other
     * dialogs are ignored.
     */
    private fun loginDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.loginbtn) != null }

    @Test
    fun loginOnASecondStartPostsTheEmailAndStoresTheSession() = withServer {
        // With loginStart set, the start shows the login dialog; a plain startMain shows none, as
        // the next test checks.
        startMain(loginStart = true)
        val dialog = loginDialog()!!
        dialog.findViewById<EditText>(R.id.mailtxt).setText("ann@example.com")
        dialog.findViewById<Button>(R.id.loginbtn).performClick()
        val session = UserSession(appContext())
        // The session can be stored only after the request returns, so the test polls for up to 10
        // seconds in 50 ms steps, idling between checks.
        val end = System.currentTimeMillis() + 10_000
        while (!session.isUserLoggedIn() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        assertTrue(session.isUserLoggedIn())
        val stored = appContext().getSharedPreferences("UserSession", Context.MODE_PRIVATE)
        assertEquals("ann@example.com", stored.getString("email", ""))
        assertTrue(stored.getString("created_at", "")!!.isNotEmpty())
        assertFalse(dialog.isShowing)

        // Once logged in, a further login start shows no dialog.
        startMain(loginStart = true)
        assertNull(loginDialog())
    }

    @Test
    fun loginRefusesABadEmailAndIsNotAskedOnOddStarts() {
        startMain()
        assertNull(loginDialog())

        startMain(loginStart = true)
        val dialog = loginDialog()!!
        // An address without @ is refused with a toast, and the dialog stays open.
        dialog.findViewById<EditText>(R.id.mailtxt).setText("ann.example.com")
        dialog.findViewById<Button>(R.id.loginbtn).performClick()
        idle()
        assertEquals("Please Check Email id", toast())
        assertTrue(dialog.isShowing)
        assertFalse(UserSession(appContext()).isUserLoggedIn())

        // With nothing listening the login fails quietly, and the user stays logged out.
        withServer {
            // Stopping the server before the click makes the request fail, and running AsyncTask
            // work inline on the calling thread keeps that failure inside this test.
            server.RemindMeServer.stop()
            ShadowPausedAsyncTask.overrideExecutor { it.run() }
            dialog.findViewById<EditText>(R.id.mailtxt).setText("ann@example.com")
            dialog.findViewById<Button>(R.id.loginbtn).performClick()
            idle()
        }
        assertFalse(UserSession(appContext()).isUserLoggedIn())
    }

    /**
     * Must match the order MainActivity requests, since the first permission test compares the two
     * lists.
     */
    private val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun answer(main: MainActivity, vararg results: Int) {
        // Calls the callback directly with request code 1, bypassing the system's permission
        // dialog; results pair with asked index by index.
        main.onRequestPermissionsResult(1, asked, results)
        idle()
    }

    @Test
    fun permissionsAreAskedAndADenialOpensANewNote() {
        // With grant false the permissions start ungranted, so MainActivity requests them when it
        // starts.
        val main = startMain(grant = false)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(asked.toList(), request.requestedPermissions.toList())
        answer(main, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertEquals("Permissions granted.", toast())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is HomePageFragment)

        answer(main, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals("Permissions denied.", toast())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is NewNoteFragment)
        // That note has no back stack under it: back leaves as Android's back does.
        main.onBackPressed()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPartialGrantCountsAsDenialAndGrantedPermissionsAreNotAskedAgain() {
        // With the default grant, starting requests nothing.
        assertNull(shadowOf(startMain()).lastRequestedPermission)

        val main = startMain(grant = false)
        // One denial among three results is enough for the denied toast.
        answer(main, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)
        assertEquals("Permissions denied.", toast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPictureIsScaledSavedUploadedAndShownInTheNote() {
        val picked = File(appContext().cacheDir, "picked.png")
        // A 400 by 400 PNG in the cache directory is the picture that the gallery pick hands back.
        picked.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Redirect "1" with a tag and an action bar title opens the new-note editor directly.
        val main = startMain(Intent(appContext(), MainActivity::class.java).putExtra("redirect", "1")
            .putExtra("tag_set", "Untagged").putExtra("tag_actionbar", "Add Notes"))
        // The device's media store, where the note puts its copy of the picture.
        val media = ByteArrayOutputStream()
        val mediaUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1")
        // The suppliers below answer only for mediaUri, so the id of the next insert is fixed to
        // put the inserted image on that URI; bytes written there are kept in media and read back
        // from it.
        shadowOf(main.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(main.contentResolver).registerOutputStreamSupplier(mediaUri) { media }
        shadowOf(main.contentResolver).registerInputStreamSupplier(mediaUri) { ByteArrayInputStream(media.toByteArray()) }
        val note = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        val editor = note.findViewById<WebView>(R.id.editor)
        // Robolectric's WebView loads no page, so onPageFinished is called by hand to let the
        // editor accept script calls.
        shadowOf(editor).webViewClient.onPageFinished(editor, "file:///android_asset/editor.html")

        click(note, R.id.lin_gallery)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The result hands back the PNG's file URI as the chosen picture.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()

        // Exactly one file must land in TestFolder, and it must decode to a bitmap 100 pixels
        // wide, down from the 400-pixel source.
        val saved = File(Environment.getExternalStorageDirectory(), "TestFolder").listFiles()!!.single()
        val scaled = saved.inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(100, scaled.width)
        // The editor's last script call must be RE.insertImage; its first quoted argument is the
        // URI of the image shown, which must lie under firebase-storage/images/ and match the
        // media store copy in size.
        val shown = Regex("RE.insertImage\\('([^']+)'").find(shadowOf(editor).lastEvaluatedJavascript)!!.groupValues[1]
        val uploaded = File(Uri.parse(shown).path!!)
        assertTrue(uploaded.path.contains("firebase-storage/images/"))
        assertEquals(media.size().toLong(), uploaded.length())
    }
}

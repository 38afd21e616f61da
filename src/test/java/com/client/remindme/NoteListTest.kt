/*
 * Drives MainActivity under Robolectric to check which notes its list shows and how its cards
 * look. Each test seeds notes into Realm with seedNote, starts the activity with startMain, then
 * works one control: a tab, a drawer item, a spinner, the search box or the list/grid switch. It
 * then reads the titles back through shown. shown reads the adapter's orignalList, so every action
 * is followed by settle or idle before that read. Cards are checked by making and binding one view
 * holder by hand, with no layout pass.
 */
package com.client.remindme

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Adapter.TaskListAdapter
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 2-6: the note list, list / grid, filters, sorting and search, with the rules under them. */
@RunWith(RobolectricTestRunner::class)
class NoteListTest {

    /**
     * Unlike idle, this moves the main looper's clock 200 ms forward, so work posted with a delay
     * inside that window also runs before the list is read.
     */
    private fun settle() = idleFor(200)

    private fun recycler(a: MainActivity) = a.findViewById<RecyclerView>(R.id.recycler_today)

    /** The titles the list shows, in its order; none when the no-note message stands in its place. */
    private fun shown(a: MainActivity): List<String> {
        val r = recycler(a)
        // When the recycler is not VISIBLE the adapter is never consulted, so an empty screen
        // reads as no titles whatever list the adapter still holds.
        if (r.visibility != View.VISIBLE) return emptyList()
        // The adapter's list order is the position order the RecyclerView binds, so the sort tests
        // compare it directly; !! fails the test if the adapter has no list yet.
        return (r.adapter as TaskListAdapter).orignalList!!.map { it.COLUMN_NOTE_TITLE }
    }

    private fun drawer(a: MainActivity, id: Int): List<String> {
        // performIdentifierAction runs the item's selection handler as a tap would, with no flags
        // and without opening the drawer.
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        settle()
        return shown(a)
    }

    private fun spinner(a: MainActivity, spinnerId: Int, position: Int): List<String> {
        // Selecting the position a spinner already holds fires no item-selected listener, so
        // callers must change position to see a new list.
        a.findViewById<Spinner>(spinnerId).setSelection(position)
        settle()
        return shown(a)
    }

    private fun search(a: MainActivity, text: String): List<String> {
        val adapter = recycler(a).adapter as TaskListAdapter
        // The old list is kept by reference so the wait below can tell that a new list was set.
        val before = adapter.orignalList
        // submit is false, so only the query-text change drives the filtering the test waits for.
        a.findViewById<SearchView>(R.id.searchview).setQuery(text, false)
        val end = System.currentTimeMillis() + 5000
        // The check is identity, so a result with the same titles still ends the wait once a new
        // list object is set. The loop sleeps and runs the main looper by turns. After 5 s it
        // gives up and returns what shows, and the assertion reports the mismatch.
        while (adapter.orignalList === before && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        return shown(a)
    }

    /** The card the list's adapter makes for [title]. */
    private fun card(a: MainActivity, title: String): View {
        val r = recycler(a)
        val adapter = r.adapter as TaskListAdapter
        // View type 0 is passed to createViewHolder. The title must be in the adapter's list, or
        // indexOfFirst gives -1.
        val holder = adapter.createViewHolder(r, 0)
        adapter.bindViewHolder(holder, adapter.orignalList!!.indexOfFirst { it.COLUMN_NOTE_TITLE == title })
        idle()
        // The card's view with id description carries the note title; matching it confirms the
        // holder was bound for the wanted note before its other views are checked.
        assertEquals(title, holder.itemView.findViewById<TextView>(R.id.description).text.toString())
        return holder.itemView
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so comparing states tells whether
     * a view shows that resource without comparing pixels; a null drawable fails through !!.
     */
    private fun same(drawable: android.graphics.drawable.Drawable?, res: Int) =
        drawable!!.constantState == ContextCompat.getDrawable(appContext(), res)!!.constantState

    private fun tapTab(a: MainActivity, id: Int): List<String> {
        // performClick calls the tab's listener directly; settle then lets what the click posted
        // run before the titles are read.
        a.findViewById<View>(id).performClick()
        settle()
        return shown(a)
    }

    @Test
    fun listShowsSavedNotesAsCardsAndTasksAndEventsOnTheirTabs() {
        seedNote("Groceries", "Personal", 1, desc = "Milk, eggs and bread", color = "3")
        seedNote("Concert", "Event", 2, type = "Event", loc = "City Hall")
        seedNote("Report", "Task", 3, type = "Task")
        // Deleted notes (COLUMN_IS_DELETE "1") must reach no tab.
        seedNote("Old", "Personal", 4, deleted = true)
        val a = startMain()
        settle()
        val list = shown(a)
        assertTrue(list.contains("Groceries"))
        assertFalse(list.contains("Old"))
        val g = card(a, "Groceries")
        assertEquals("01-02-2025", g.findViewById<TextView>(R.id.txt_datetime).text.toString())
        // For a plain note, eventLoc holds the start of the description rather than a location:
        // "Milk, eggs and bread" shows as "Milk, eggs".
        assertEquals("Milk, eggs", g.findViewById<TextView>(R.id.eventLoc).text.toString())
        assertTrue(same(g.findViewById<ImageView>(R.id.img_tag).drawable, R.drawable.pin))
        // Colour "3" maps to the light pink card shape behind lin_cons.
        assertTrue(same(g.findViewById<View>(R.id.lin_cons).background, R.drawable.shape_lightpink))

        // Each tab keeps only its own type. The Note tab at the end gives Groceries alone, so
        // typed notes stay off it.
        assertEquals(listOf("Report"), tapTab(a, R.id.lay_Task))
        assertTrue(same(card(a, "Report").findViewById<ImageView>(R.id.img_tag).drawable, R.drawable.todolist))
        assertEquals(listOf("Concert"), tapTab(a, R.id.lay_Event))
        val c = card(a, "Concert")
        // For an Event, the same eventLoc view shows COLUMN_NOTE_LOCATION instead.
        assertEquals("City Hall", c.findViewById<TextView>(R.id.eventLoc).text.toString())
        assertTrue(same(c.findViewById<ImageView>(R.id.img_tag).drawable, R.drawable.addreminder))
        assertEquals(listOf("Groceries"), tapTab(a, R.id.lay_Note))
    }

    @Test
    fun emptyListShowsTheNoNoteMessage() {
        seedNote("Gone", "Personal", deleted = true)
        val a = startMain()
        settle()
        // With only a deleted note stored, the message shows and both the list and the search box
        // are hidden.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.lin_no_note_msg).visibility)
        assertEquals(View.GONE, recycler(a).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.searchview).visibility)
        // a tab without notes of its own shows the message too, though other notes exist
        seedNote("Diary", "Life")
        // A second activity is started so its list is built with Diary already in the store.
        val b = startMain()
        settle()
        assertEquals(listOf("Diary"), shown(b))
        // Diary has no type, so the Task tab finds none and falls back to the message.
        assertEquals(emptyList<String>(), tapTab(b, R.id.lay_Task))
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.lin_no_note_msg).visibility)
    }

    @Test
    fun listOrGridChoiceIsRememberedAcrossStarts() {
        seedNote("One")
        // The choice is kept in the ViewType preferences under viewType, as list_view or
        // card_view.
        val prefs = appContext().getSharedPreferences("ViewType", Context.MODE_PRIVATE)
        val a = startMain()
        settle()
        // With nothing saved the list starts as a 2-column grid.
        assertEquals(2, (recycler(a).layoutManager as GridLayoutManager).spanCount)

        a.findViewById<View>(R.id.listview_new).performClick()
        settle()
        assertFalse(recycler(a).layoutManager is GridLayoutManager)
        assertEquals("list_view", prefs.getString("viewType", null))
        // A new MainActivity reads the saved list_view and builds a non-grid layout.
        val b = startMain()
        settle()
        assertFalse(recycler(b).layoutManager is GridLayoutManager)

        b.findViewById<View>(R.id.gridview_new).performClick()
        settle()
        assertEquals(2, (recycler(b).layoutManager as GridLayoutManager).spanCount)
        assertEquals("card_view", prefs.getString("viewType", null))
    }

    @Test
    fun menuListAndCardViewSwitchAndSaveTheViewType() {
        seedNote("One")
        val prefs = appContext().getSharedPreferences("ViewType", Context.MODE_PRIVATE)
        val a = startMain()
        // clickMenuItem runs the options-menu handler, a second route to the same layout switch
        // and saved value as listview_new and gridview_new.
        shadowOf(a).clickMenuItem(R.id.menu_listview)
        settle()
        assertFalse(recycler(a).layoutManager is GridLayoutManager)
        assertEquals("list_view", prefs.getString("viewType", null))
        shadowOf(a).clickMenuItem(R.id.menu_cardview)
        settle()
        assertEquals(2, (recycler(a).layoutManager as GridLayoutManager).spanCount)
        assertEquals("card_view", prefs.getString("viewType", null))
    }

    private fun seedTags() {
        // One note per tag, with distinct times. Bin is a deleted favourite Work note, so it must
        // show under neither Favourite nor Work.
        seedNote("Trip", "Travel", 1, fav = true)
        seedNote("Mom", "Personal", 2)
        seedNote("Gym", "Life", 3)
        seedNote("Budget", "Work", 4, fav = true)
        seedNote("Call", "Task", 5, type = "Task")
        seedNote("Party", "Event", 6, type = "Event")
        seedNote("Loose", "Untagged", 7)
        seedNote("Bin", "Work", 8, fav = true, deleted = true)
    }

    @Test
    fun drawerItemsShowOnlyTheMatchingNotes() {
        seedTags()
        val a = startMain()
        // All notes leaves out Task- and Event-typed notes and the deleted Bin; only membership is
        // compared, not order.
        assertEquals(setOf("Trip", "Mom", "Gym", "Budget", "Loose"), drawer(a, R.id.group_item_all_notes).toSet())
        assertEquals(setOf("Trip", "Budget"), drawer(a, R.id.group_item_favorite).toSet())
        assertEquals(listOf("Trip"), drawer(a, R.id.group_item_travel))
        assertEquals(listOf("Mom"), drawer(a, R.id.group_item_personal))
        assertEquals(listOf("Gym"), drawer(a, R.id.group_item_life))
        assertEquals(listOf("Budget"), drawer(a, R.id.group_item_work))
        assertEquals(listOf("Call"), drawer(a, R.id.group_item_task))
        assertEquals(listOf("Party"), drawer(a, R.id.group_item_events))
        // Untagged matches the tag text "Untagged", seedNote's default.
        assertEquals(listOf("Loose"), drawer(a, R.id.group_item_untagged))
    }

    @Test
    fun categorySpinnerPositionsPickTheirTag() {
        seedTags()
        val a = startMain()
        val expected = listOf(listOf("Trip"), listOf("Mom"), listOf("Gym"), listOf("Budget"), listOf("Call"),
            listOf("Party"), listOf("Loose"))
        // Positions 1 to 7 pick Travel, Personal, Life, Work, Task, Event and Untagged. Position 0
        // (all notes) is tried last because it is the starting selection, and picking it first
        // would fire nothing.
        for (p in 1..7) assertEquals("position $p", expected[p - 1], spinner(a, R.id.spinner_categoty3, p))
        assertEquals(setOf("Trip", "Mom", "Gym", "Budget", "Loose"), spinner(a, R.id.spinner_categoty3, 0).toSet())
        // A selection handed on with no view, as after a configuration change, still filters.
        val category = a.findViewById<Spinner>(R.id.spinner_categoty3)
        // Calls the listener itself with a null view. Position 1 must still give Travel after the
        // spinner sat at 0, so the listener works from the position alone.
        category.onItemSelectedListener!!.onItemSelected(category, null, 1, 1)
        settle()
        assertEquals(listOf("Trip"), shown(a))
    }

    @Test
    fun sortSpinnerOrdersByTime() {
        // Seeded out of time order, so the store's insertion order cannot pass for sorted.
        seedNote("B", time = 200)
        seedNote("C", time = 300)
        seedNote("A", time = 100)
        val a = startMain()
        // Position 1 sorts ascending and 0 descending; 1 is tried first because the spinner starts
        // at 0.
        assertEquals(listOf("A", "B", "C"), spinner(a, R.id.spinner_categoty4, 1))
        assertEquals(listOf("C", "B", "A"), spinner(a, R.id.spinner_categoty4, 0))
        assertEquals(listOf("A", "B", "C"), spinner(a, R.id.spinner_categoty4, 2))
        assertEquals(listOf("C", "B", "A"), spinner(a, R.id.spinner_categoty4, 3))
        // Position 4 yields all three notes, in an order the test leaves open.
        assertEquals(setOf("A", "B", "C"), spinner(a, R.id.spinner_categoty4, 4).toSet())
    }

    @Test
    fun topAndBottomTenTakeTenNotesFromEachEndAndSkipDeleted() {
        // Twelve notes at times 10 to 120, plus deleted notes at 1 and 1000 that would head each
        // direction if they were not skipped.
        for (i in 1..12) seedNote("N$i", time = i * 10L)
        seedNote("Deleted", time = 1, deleted = true)
        seedNote("DeletedLate", time = 1000, deleted = true)
        val a = startMain()
        // Position 2 gives the ten earliest notes, N1 to N10, oldest first.
        assertEquals((1..10).map { "N$it" }, spinner(a, R.id.spinner_categoty4, 2))
        // Position 3 gives the ten latest, N12 down to N3; positions 0 and 1 then give all twelve.
        assertEquals((12 downTo 3).map { "N$it" }, spinner(a, R.id.spinner_categoty4, 3))
        assertEquals((12 downTo 1).map { "N$it" }, spinner(a, R.id.spinner_categoty4, 0))
        assertEquals((1..12).map { "N$it" }, spinner(a, R.id.spinner_categoty4, 1))
    }

    @Test
    fun searchKeepsNotesWhoseTitleHoldsTheTextInAnyCase() {
        seedNote("Shopping list", time = 1)
        seedNote("Work plan", time = 2)
        seedNote("Bookshop hours", time = 3)
        val a = startMain()
        // SHOP matches Shopping and Bookshop: the text may sit anywhere in the title and case is
        // ignored. The empty query brings back all three.
        assertEquals(setOf("Shopping list", "Bookshop hours"), search(a, "SHOP").toSet())
        assertEquals(3, search(a, "").size)
    }

    @Test
    fun searchLooksAtTitlesOnlyWithinTheCurrentFilter() {
        seedNote("Paris", "Travel", 1, desc = "museum tickets and a plan")
        seedNote("Plan B", "Work", 2)
        seedNote("Planet trip", "Travel", 3)
        val a = startMain()
        drawer(a, R.id.group_item_travel)
        // Plan B holds "plan" but is a Work note. Paris holds it only in its description. So only
        // Planet trip is left.
        assertEquals(listOf("Planet trip"), search(a, "plan"))
        // museum appears only in a description, and search looks at titles only.
        assertEquals(emptyList<String>(), search(a, "museum"))
        // Clearing the query gives back the Travel notes, not all three, so the drawer filter
        // outlives the search.
        assertEquals(setOf("Paris", "Planet trip"), search(a, "").toSet())
    }
}

/*
 * Holds one note's text, flags and reminder date and time as nullable strings. The properties can
 * be filled together through the full constructor or set one by one after the empty one.
 */
package com.client.remindme.Model

class NoteDetail {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var created_date: String? = null
    var is_tag: String? = null
    var is_fav: String? = null
    var is_delete: String? = null
    var rem_date: String? = null
    var rem_time: String? = null

    /**
     * Leaves every property null, including id.
     */
    constructor() {}
    /**
     * Sets every property except id, which stays null until assigned separately afterwards.
     */
    constructor(
        title: String,
        description: String,
        created_date: String,
        is_tag: String,
        is_fav: String,
        is_delete: String,
        rem_date: String,
        rem_time: String
    ) : this() {
        this.title = title
        this.description = description
        this.created_date = created_date
        this.is_tag = is_tag
        this.is_fav = is_fav
        this.is_delete = is_delete
        this.rem_date = rem_date
        this.rem_time = rem_time
    }
}

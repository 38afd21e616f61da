/*
 * Task entry with id, description, delete flag, time and selection state, all nullable strings.
 * Built either empty or fully populated.
 */
package com.client.remindme.Model

class TaskListModel {
    var id: String? = null
    var desc_name: String? = null
    var is_delete: String? = null
    var time: String? = null
    var selected: String? = null

    constructor(){}
    /**
     * Unlike NoteDetail, this also sets id.
     */
    constructor(
        id: String,
        desc_name: String,
        is_delete: String,
        time: String,
        selected: String
    ) : this() {
        this.id = id
        this.desc_name = desc_name
        this.is_delete = is_delete
        this.time = time
        this.selected = selected
    }
}

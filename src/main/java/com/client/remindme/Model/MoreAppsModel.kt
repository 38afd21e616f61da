/*
 * Immutable-shape holder pairing an app logo resource, name and URL.
 */
package com.client.remindme.Model

/**
 * The logo is an Int, and each property is a mutable var.
 */
class MoreAppsModel(var app_logo: Int, var app_name: String, var app_url: String)

/*
 * Declares an empty class with no fields or methods.
 */
package com.client.remindme.Model

class EvntsTask

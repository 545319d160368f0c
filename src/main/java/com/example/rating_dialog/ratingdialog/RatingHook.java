package com.example.rating_dialog.ratingdialog;

/**
 * Declares no members, and none of the shown classes implements it.
 */
interface RatingHook {
}

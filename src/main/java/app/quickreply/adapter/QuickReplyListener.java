/*
 * Callbacks through which NestedMessageAdapter reports taps on the add button and on reply rows.
 */
package app.quickreply.adapter;

import app.quickreply.model.QuickReplyItem;

public interface QuickReplyListener {
   void onAddClicked();

   /**
    * Receives a fresh copy holding only title and question.
    */
   void onItemSelected(QuickReplyItem item);
}

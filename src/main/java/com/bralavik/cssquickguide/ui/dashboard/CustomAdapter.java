/*
 * Feeds a ListView of Command rows and lets the user search, view, copy and delete them. The
 * adapter keeps two lists. The first is the full list handed in by the caller, which it shares and
 * changes in place. The second is the list actually shown: it starts as the same instance and
 * becomes a separate list once ItemFilter publishes a result. getView builds each row from the
 * shown list and wires its buttons to showCommandDetails, or to the shared confirmation dialog
 * whose Yes button calls removeCommand. Both dialogs are built once in the constructor and reused
 * for every row.
 */
package com.bralavik.cssquickguide.ui.dashboard;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bralavik.cssquickguide.R;
import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.service.ICommandService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends BaseAdapter implements Filterable
{

    Context context;
    int [] flags;
    LayoutInflater inflter;
    /**
     * This is the caller's own list instance, so the clear and addAll calls in removeCommand
     * change the caller's list as well, and the list must be mutable.
     */
    List<Command> commandList = new ArrayList<>();
    /**
     * getCount, getView and showCommandDetails all index into this list, so every position is
     * relative to the current filter result.
     */
    List<Command> commandListFiltred;

    Dialog dialogPopUp;
    Dialog dialogConfirmation;

    ICommandService commandService;
    private ItemFilter mFilter = new ItemFilter();

    /**
     * Both lists start as the same instance, so until a filter runs any change to commandList is
     * visible at once. The dialogs get a transparent window background, so only their layouts' own
     * drawing shows.
     */
    public CustomAdapter(Context applicationContext, List<Command> commandList, ICommandService commandService)
    {
        this.context = applicationContext;
        this.commandList = commandList;
        this.commandListFiltred = commandList;
        inflter = (LayoutInflater.from(applicationContext));
        this.commandService = commandService;
        this.dialogPopUp = new Dialog(this.context);
        this.dialogConfirmation = new Dialog(this.context);
        this.dialogPopUp.setContentView(R.layout.content_command_detail);
        this.dialogPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialogConfirmation.setContentView(R.layout.remove_confirmation);
        this.dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getCount() {
        // Counts the shown list, so a search that matches nothing gives an empty ListView.
        return commandListFiltred.size();
    }

    public List<Command> getFiltredList(){
        return commandListFiltred;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        // Inflated without a parent, so the layout parameters of the row's root element are not
        // resolved against the ListView.
        convertView = inflter.inflate(R.layout.list_item, null);

        Command command = commandListFiltred.get(i);

        TextView title = convertView.findViewById(R.id.textView);
        TextView text = convertView.findViewById(R.id.textViewText);

        String titleLabel = command.getTitle();
        // Titles longer than 40 characters are cut to their first 40 plus " ...". A 45-character
        // title shows 40 characters and the ellipsis; a title of 40 or fewer passes unchanged.
        title.setText(titleLabel != null && !titleLabel.isEmpty() && titleLabel.length() > 40 ? titleLabel.substring(0, 40) + " ..." : titleLabel);


        // Break tags become spaces before the text is shortened to 20 characters, so "a<br>b"
        // shows as "a b".
        String textLabel = command.getText().replace("<br>", " ");
        text.setText(textLabel!=null && !textLabel.isEmpty() && textLabel.length() > 20 ? textLabel.substring(0, 20) + " ..." : textLabel);

        LinearLayout commandBackground = convertView.findViewById(R.id.commandBackground);
        TextView removeCommand = convertView.findViewById(R.id.removeCommandLabel);
        LinearLayout editionContainer = convertView.findViewById(R.id.editionContainer);
        ImageView showCommandDetails = convertView.findViewById(R.id.showCommandDetails);
        ImageView gitIconId = convertView.findViewById(R.id.git_iconIV);

        // Type 2 is the type the dashboard gives to commands the user adds; those rows get a
        // different eye icon, git icon and background.
        if(commandListFiltred.get(i).getType() == 2){
            showCommandDetails.setImageResource(R.drawable.ic_baseline_remove_red_eye_24_black);
            gitIconId.setImageResource(R.drawable.git_icon_w);
            commandBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.cart_back_user));
        }

        // The captured i is a position in the shown list at the time this row was built, which is
        // the list that showCommandDetails reads.
        showCommandDetails.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick( View v ){
                    CustomAdapter.this.showCommandDetails(i);
                }
            }
        );

        // Type 1 rows hide the edit area, so they offer no remove button; every other type gets
        // the remove handler.
        if(command.getType() == 1){
            editionContainer.setVisibility(View.GONE);
        }
        else{

            // Each tap rebinds all three buttons of the shared confirmation dialog. A View keeps
            // only one click listener, so Yes acts on the command of the row tapped last.
            removeCommand.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {

                            dialogConfirmation.show();
                            ImageView closeRemoveButton = dialogConfirmation.findViewById(R.id.closeRemovePopUp);
                            TextView confirmRemoveBtn = dialogConfirmation.findViewById(R.id.yesTV);
                            TextView cancelRemoveBtn = dialogConfirmation.findViewById(R.id.noTV);
                            cancelRemoveBtn.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick( View v )
                                        {
                                            dialogConfirmation.hide();
                                        }
                                    }
                            );

                            closeRemoveButton.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick( View v ){
                                            dialogConfirmation.hide();
                                        }
                                    }
                            );


                            confirmRemoveBtn.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog is hidden and the success toast shown
                                            // only if removeCommand returns normally. On
                                            // SQLException the dialog stays open and an error
                                            // toast appears.
                                            try {
                                                removeCommand(command);
                                                dialogConfirmation.hide();
                                                Toast.makeText(CustomAdapter.this.context, "Command removed", Toast.LENGTH_SHORT).show();
                                            } catch (SQLException e) {
                                                e.printStackTrace();
                                                Toast.makeText(CustomAdapter.this.context, "Error will removing command", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                            );

                        }
                    }
            );

        }



        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    /**
     * Does a case-insensitive title search. performFiltering runs on the Filter's worker thread
     * and only reads commandList; publishResults runs on the UI thread and swaps the shown list.
     */
    private class ItemFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the query and each title are lowercased, so "FLEX" matches "display flex". An
            // empty query matches every title, because every string contains the empty string.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final List<Command> list = commandList;

            int count = list.size();
            // Each run builds a new list, so the published result is never the commandList
            // instance.
            final ArrayList<Command> nlist = new ArrayList<Command>(count);


            for (int i = 0; i < count; i++) {
                if ((list.get(i).getTitle().toLowerCase()).contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the reference is replaced, so commandList stays whole and later searches still
            // see every command.
            commandListFiltred = (ArrayList<Command>) results.values;
            notifyDataSetChanged();
        }
    }


    /**
     * position indexes the shown list, not the full one. The popup's views and copy buttons are
     * rebound on each call, so their listeners capture this command's strings.
     */
    public void showCommandDetails(int position){
        Command command = getFiltredList().get(position);

        String commandText = command.getText();
        String commandExamle = command.getExample();
        String commandTitle = command.getTitle();
        String commandDescription = command.getDescription();
        ImageView closeLayer = this.dialogPopUp.findViewById(R.id.textViewClosePopUp);
        TextView title = this.dialogPopUp.findViewById(R.id.textViewCommandTitleDetail);
        TextView text = this.dialogPopUp.findViewById(R.id.textViewCommandTextDetail);
        TextView description = this.dialogPopUp.findViewById(R.id.textViewCommandDescriptionDetail);
        TextView example = this.dialogPopUp.findViewById(R.id.textViewCommandExampleDetail);

        ImageView copySintax = this.dialogPopUp.findViewById(R.id.copy_syntax);
        ImageView copyExamle = this.dialogPopUp.findViewById(R.id.copy_example);
        ImageView copyDescription = this.dialogPopUp.findViewById(R.id.copy_description);

        copySintax.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The title serves as the clip label and the syntax text as the copied
                        // content; the other two buttons differ only in the field they copy.
                        ClipData clip = ClipData.newPlainText(commandTitle, commandText);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        copyExamle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick( View v )
                    {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(commandTitle, commandExamle);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        copyDescription.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick( View v )
                    {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(commandTitle, commandDescription);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        title.setText(commandTitle);
        text.setText(commandText);
        description.setText(commandDescription);
        example.setText(commandExamle);

        closeLayer.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    CustomAdapter.this.dialogPopUp.dismiss();
                }
            }
        );

        this.dialogPopUp.show();
    }


    /**
     * Deletes through the service, then reloads the full list from the service rather than
     * removing the item locally, so the rows match what the service holds. When a filter has
     * produced a separate list, that list receives every command, so the search text is not
     * applied again until it changes.
     */
    private void removeCommand(Command command) throws SQLException {
        commandService.remove(command);
        commandList.clear();
        commandListFiltred.clear();
        commandList.addAll(commandService.getAllCommands());
        // Until a filter runs, the filtered list is the same instance as the full list
        if (commandListFiltred != commandList) {
            commandListFiltred.addAll(commandList);
        }
        notifyDataSetChanged();
    }

}

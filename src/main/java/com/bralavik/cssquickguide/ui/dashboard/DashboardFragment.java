/*
 * Builds the command list screen. It loads all commands from the command service, hands that list
 * to CustomAdapter, and wires the search box, the add-command dialog and a banner ad. The fragment
 * and the adapter share one list instance, so the add handler refreshes that list in place and
 * then notifies the adapter. When a commandId argument is present, the screen scrolls to that
 * position and opens its details one time.
 */
package com.bralavik.cssquickguide.ui.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bralavik.cssquickguide.R;
import com.bralavik.cssquickguide.databinding.FragmentDashboardBinding;
import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.service.ICommandService;
import com.bralavik.cssquickguide.service.impl.CommandService;
import com.bralavik.cssquickguide.ui.ads.AdsConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends Fragment{

    private DashboardViewModel dashboardViewModel;
    private FragmentDashboardBinding binding;
    ListView simpleList;
    ICommandService commandService;
    CustomAdapter customAdapter;
    /**
     * The adapter holds this same instance and clears and refills it after a removal.
     */
    List<Command> commandsList;
    EditText search;
    LinearLayout addNewCommand;
    private Context context;
    private AdsConfig adsConfig;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // The ad is set up with the commands_banner string and placed in the binding's ad
        // container.
        this.adsConfig = new AdsConfig(requireContext(), getResources().getString(R.string.commands_banner), binding.commandsAdViewContainer);

        commandService = CommandService.getInstance(getContext());

        this.context = getContext();

        simpleList = binding.listview;
        search = binding.textSearch;

        // If loading throws, the adapter receives this empty list, or the list kept from an
        // earlier view of this fragment, and a toast tells the user.
        if (commandsList == null)
            commandsList = new ArrayList<Command>();

        try {
            commandsList = commandService.getAllCommands();
        } catch (SQLException e) {
            e.printStackTrace();
            Toast.makeText(this.context, "Error while loading commands", Toast.LENGTH_SHORT).show();
        }

        // The activity is passed as the context because the adapter builds its Dialogs from it.
        customAdapter = new CustomAdapter(getActivity(), commandsList, commandService);
        simpleList.setAdapter(customAdapter);

        addNewCommand = binding.addNewCommand;
        // One add dialog per view. hide keeps the window and its fields, so typed text remains
        // between openings.
        Dialog dialogLayer = new Dialog(getContext());
        dialogLayer.setContentView(R.layout.add_command);
        ImageView closeNewCommand = dialogLayer.findViewById(R.id.addNewCommandClose);

        LinearLayout addNewCommandBtn = dialogLayer.findViewById(R.id.addNewCommandBtn);
        addNewCommandBtn.setOnClickListener(
            new View.OnClickListener(){
                @Override
                public void onClick( View v )
                {
                    EditText commandTitle = dialogLayer.findViewById(R.id.addNewCommandTitle);
                    EditText commandExample = dialogLayer.findViewById(R.id.addNewCommandExample);
                    EditText commandSyntax = dialogLayer.findViewById(R.id.addNewCommandSyntax);
                    EditText commandDescription = dialogLayer.findViewById(R.id.addNewCommandDescription);

                    // Added commands always get type 2, which the adapter draws in the user style
                    // and gives a remove button.
                    Command command = new Command();
                    command.setTitle(commandTitle.getText().toString());
                    command.setExample(commandExample.getText().toString());
                    command.setDescription(commandDescription.getText().toString());
                    command.setText(commandSyntax.getText().toString());
                    command.setType(2);

                    try {

                        commandService.add(command);
                        // The fields are cleared once saved, so a failed add keeps the entered text.
                        commandTitle.setText("");
                        commandExample.setText("");
                        commandSyntax.setText("");
                        commandDescription.setText("");
                        // Refreshed in place, because the adapter holds this instance; reassigning
                        // commandsList would leave the adapter on the old list. While a search is
                        // active the adapter shows its own filtered list, so the new command
                        // appears only after the next filter run.
                        commandsList.clear();
                        commandsList.addAll(commandService.getAllCommands());
                        customAdapter.notifyDataSetChanged();
                        dialogLayer.hide();
                        Toast.makeText(DashboardFragment.this.context, "Command added", Toast.LENGTH_SHORT).show();

                    } catch (SQLException e) {
                        e.printStackTrace();
                        // The dialog is hidden on failure too, but the typed values remain for the
                        // next opening.
                        dialogLayer.hide();
                        Toast.makeText(DashboardFragment.this.context, "Error will adding command", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        );
        closeNewCommand.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick( View v ){
                    dialogLayer.hide();
                }
            }
        );
        dialogLayer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addNewCommand.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick( View v ){
                    dialogLayer.show();
                }
            }
        );

        search.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged( CharSequence s, int start, int count, int after )
                {

                }
                @Override
                public void onTextChanged( CharSequence s, int start, int before, int count )
                {
                    // Filters on every keystroke; the match runs off the UI thread, and the
                    // adapter swaps in the result afterwards.
                    customAdapter.getFilter().filter(s.toString());
                }
                @Override
                public void afterTextChanged( Editable s )
                {

                }
            }
        );

        // The view model's text is set once, in its constructor, so this observer fires when the
        // view starts and only attaches the same adapter again.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(),
                new Observer<String>(){
                    @Override
                    public void onChanged(String s) {
                        simpleList.setAdapter(customAdapter);
                    }
                }
        );

        if ( getArguments() != null ){
            // getInt returns 0 when the key is absent. The value is used as a list position, both
            // for scrolling and for showCommandDetails. The adapter is new and no filter has run,
            // so that position refers to the full list.
            int commandId = getArguments().getInt("commandId");
            // Posted so the scroll runs after the ListView has laid out the adapter's rows.
            simpleList.post(() -> {simpleList.smoothScrollToPosition(commandId);});
            customAdapter.showCommandDetails(commandId);
            // Used once, so a later view of this fragment does not open the details again.
            setArguments(null);
        }

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        binding = null;
    }

}

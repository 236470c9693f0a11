/*
 * Shows a list of trips in a dialog. newInstance stores the list in the arguments bundle and keeps
 * the listener. onCreateView inflates the layout and hands the root view to initView. initView
 * binds the views, reads the list back, falls back to the parent fragment as the listener, and
 * builds a TripsAdapter from the context, this dialog and the listener. With no list it shows a
 * short toast instead.
 */
package uz.smartbusstation.android.fragments.main

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.jalsatix.kiwistaffandroidapp.activities.basic.BasicDialogFragment

import java.util.LinkedList

import uz.smartbusstation.android.R
import uz.smartbusstation.android.adapters.TripsAdapter
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse

class TripsListDialogFragment : BasicDialogFragment()
{
	@BindView(R.id.recycler_view_trips_list)
	lateinit var mRecyclerViewTripsList:RecyclerView;
	
	/**
	 * Filled from the arguments in initView; null when newInstance was given no list.
	 */
	private var mTripsList:LinkedList<TripsItemResponse>?=null;
	
	private var mAdapter: TripsAdapter?=null;
	
	/**
	 * A recreated dialog has no listener here until initView checks the parent fragment.
	 */
	private var mListener:TripsListDialogFragmentListener?=null;
	
	
	
	companion object
	{
		private const val TRIPS_LIST="tripsList";
		
		/**
		 * The trips go in the arguments, so a dialog recreated by the system still lists them; such a
		 * dialog takes the fragment that showed it as the listener.
		 */
		@JvmStatic
		fun newInstance(tripsList:LinkedList<TripsItemResponse>?,listener:TripsListDialogFragmentListener?):TripsListDialogFragment
		{
			val fragment=TripsListDialogFragment();
			fragment.arguments=Bundle().apply{putSerializable(TRIPS_LIST,tripsList)};
			fragment.mListener=listener;
			
			return fragment;
		}
	}
	
	/**
	 * The listener is passed to the adapter as its way to report the chosen trip.
	 */
	interface TripsListDialogFragmentListener
	{
		fun onTripSelected(trip:TripsItemResponse);
	}
	
	
	override fun onCreateView(inflater:LayoutInflater,container:ViewGroup?,savedInstanceState:Bundle?):View?
	{
		val rootView=inflater.inflate(R.layout.fragment_trips_list,container,false);
		initView(rootView);
		
		return rootView;
	}
	
	private fun initView(v:View?)
	{
		// Binding must come before mRecyclerViewTripsList is read, because an unbound lateinit
		// throws.
		ButterKnife.bind(this,v!!);
		@Suppress("UNCHECKED_CAST")
		mTripsList=arguments?.getSerializable(TRIPS_LIST) as LinkedList<TripsItemResponse>?;
		// The parent is used only if it implements the interface; otherwise a null listener goes
		// to the adapter.
		if(mListener==null)mListener=parentFragment as? TripsListDialogFragmentListener;
		
		if(mTripsList!=null)
		{
			// Without a context no adapter is made, so the list gets a layout manager but no
			// adapter.
			if(context!=null)mAdapter=
					TripsAdapter(mTripsList!!,context!!,this,mListener)
			
			mRecyclerViewTripsList.layoutManager=LinearLayoutManager(context);
			if(mAdapter!=null)mRecyclerViewTripsList.adapter=mAdapter
		}
		else Toast.makeText(context,R.string.trips_not_found,Toast.LENGTH_SHORT).show();
	}
}

/*
 * Drives the login screen. check enables the button only when both fields are filled. login calls
 * the API, saves the login and access token, and opens the main activity on success. Dependencies
 * are injected from the application component during init, before the view state is stored in
 * mView. mProgress blocks a second request while one is running; the error and completion
 * callbacks clear it and hide the progress bar.
 */
package uz.smartbusstation.android.mvp.presenters

import android.annotation.SuppressLint

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import javax.inject.Inject

import uz.smartbusstation.android.App
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.connection.models.error.ErrorParser
import uz.smartbusstation.android.connection.models.requests.LoginRequest
import uz.smartbusstation.android.di.modules.application.ApiManager
import uz.smartbusstation.android.mvp.views.LogonActivityView

@InjectViewState
class LogonActivityPresenter:MvpPresenter<LogonActivityView>()
{
	private var mView:LogonActivityView
	
	@Inject
	lateinit var mApiManager:ApiManager;
	
	
	private var mProgress=false;
	
	
	init
	{
		injectData();
		mView=viewState;
	}
	
	private fun injectData()
	{
		App.mApplicationComponent.inject(this);
	}
	
	fun check(login:String,password:String)
	{
		if(login.isEmpty())mView.setLoginError()
		else if(password.isEmpty())mView.setPasswordError()
		else mView.enableButton(true)
	}
	
	@SuppressLint("CheckResult")
	fun login(languageKey:String,login:String,password:String)
	{
		mView.showProgressBar();
		if(mProgress)
		{
			return;
		}
		mProgress=true;
		
		mApiManager.login(languageKey,LoginRequest(login,password)).subscribe(
				{
					// A failed response, or a successful one without an access token, shows the
					// message parsed from the error body.
					if(it.isSuccessful && it.body()?.result?.accessToken!=null)
					{
						App.mApp.mSharedPreferenceHelper.addString(Constants.LOGIN,login);
						// The password is not kept; a null drops one that an earlier version stored.
						App.mApp.mSharedPreferenceHelper.addString(Constants.PASSWORD,null);
						App.mApp.mSharedPreferenceHelper.addString(Constants.ACCESS_TOKEN,it.body()?.result?.accessToken);
						
						mView.startMainActivity();
					}
					else mView.showToast(ErrorParser.getError(it.errorBody()));
				},
				{
					mProgress=false;
					mView.hideProgressBar();
					mView.showToast(it.toString());
				},
				{
					mProgress=false;
					mView.hideProgressBar();
				}
		);
	}
}

/*
 * Static factory for a BaseContainer whose views bind to the activity's system content frame; the
 * private constructor prevents instances.
 */
package com.elnora.ydh.agents.ydh02723208.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.elnora.ydh.agents.ydh02723208.container.BaseContainer;

public final class BuildType
{

  private BuildType()
  {

  }

  public static BaseContainer getContainer()
  {

      return new BaseContainer()
      {
        @Override public ViewGroup bindView(Activity activity)
        {
          // The root is android.R.id.content, the frame that holds whatever the activity set as
          // its content view.
          return activity.findViewById(android.R.id.content);
        }
      };

  }

}

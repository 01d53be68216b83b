package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** Posted by the add button of the home subarea row. */
public class HomeSubareaAddBean implements LiveEvent {
}

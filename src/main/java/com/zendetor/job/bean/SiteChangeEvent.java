package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** Posted when another site was picked. */
public class SiteChangeEvent implements LiveEvent {
}

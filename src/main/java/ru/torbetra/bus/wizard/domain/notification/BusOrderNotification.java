/*
 * Mutable holder for a bus order notification. @Data adds accessors, equals, hashCode and
 * toString, and isActual starts true.
 */
package ru.torbetra.bus.wizard.domain.notification;

import lombok.Data;

@Data
public class BusOrderNotification {

  private int id;
  private String orderExternalId;
  private String orderHash;
  private String title;
  private String shortMessage;
  private String detailMessage;
  private boolean isActual = true;
}

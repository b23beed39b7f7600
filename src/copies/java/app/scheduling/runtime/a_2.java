package app.scheduling.runtime;

import android.content.res.Resources;

import c1.j_2;

import g4.h_2;
import g4.n_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

import p3.g_2;

import s3.k_2;

import t3.m_2;

import app.encoding.cb;
import app.encoding.eb;
import app.encoding.hb;
import app.encoding.q7_2;
import app.encoding.r9;
import app.encoding.ra;
import app.encoding.t9;
import app.encoding.va;
import app.encoding.w2_2;
import app.encoding.wa;

import y1.p_2;

public final class a_2 implements Runnable {
  public final int d;
  public final Object e;
  public final Object f;
  public final Object g;
  public final Object h;

  @Override
  public final void run() {
    int kind = this.d;
    int i = 0;
    switch (kind) {
      case 0:
        {
          // Hands the event to its transport backend and stores it.
          DefaultScheduler scheduler = (DefaultScheduler) e;
          k_2 transportContext = (k_2) this.f;
          g_2 callback = (g_2) this.g;
          s3.g_2 event = (s3.g_2) h;
          Logger logger = DefaultScheduler.LOGGER;
          try {
            m_2 transportBackend = scheduler.c.a(transportContext.b());
            if (transportBackend == null) {
              String message = String.format("Transport backend '%s' is not registered", transportContext.b());
              DefaultScheduler.LOGGER.warning(message);
              new IllegalArgumentException(message);
            } else {
              s3.a_2 eventInternal = transportBackend.a(event);
              scheduler.e.b(new p_2(scheduler, transportContext, eventInternal, 2));
            }
            callback.getClass();
          } catch (Exception ex) {
            DefaultScheduler.LOGGER.warning(androidx.activity.e_2.b("Error scheduling event ").append(ex.getMessage())
                .toString());
            callback.getClass();
          }
          return;
        }
      default:
        {
          // Fills the report with the client's ids and the system's language tags.
          va client = (va) e;
          ra builder = (ra) this.f;
          q7_2 reportProto = (q7_2) this.g;
          String sessionId = (String) h;
          client.getClass();
          wa wrapper = (wa) builder;
          p_2 holder = wrapper.a;
          holder.c = reportProto;
          t9 info = (t9) holder.b;
          String inboundId;
          if (info != null) {
            String existing = info.d;
            int flag = w2_2.a;
            if ((existing != null && !existing.isEmpty() ? 0 : 1) == 0) {
              inboundId = info.d;
              n_2.e(inboundId);
            } else {
              inboundId = "";
            }
          } else {
            inboundId = "";
          }
          r9 reportDto = new r9();
          reportDto.a = client.a;
          reportDto.b = client.b;
          hb languageTags;
          synchronized (va.class) {
            languageTags = va.j;
            if (languageTags == null) {
              j_2 locales = c1.g_2.a(Resources.getSystem().getConfiguration());
              Object[] tags = new Object[4];
              int count = 0;
              while (i < locales.d()) {
                Locale locale = locales.c(i);
                h_2 mapper = t6.c.a;
                String tag = locale.toLanguageTag();
                tag.getClass();
                int newCount = count + 1;
                int length = tags.length;
                // Grow the array by half when it is full.
                if (length < newCount) {
                  int capacity = length + (length >> 1) + 1;
                  if (capacity < newCount) {
                    int highestOneBit = Integer.highestOneBit(newCount - 1);
                    capacity = highestOneBit + highestOneBit;
                  }
                  if (capacity < 0) {
                    capacity = Integer.MAX_VALUE;
                  }
                  tags = Arrays.copyOf(tags, capacity);
                }
                tags[count] = tag;
                i++;
                count = newCount;
              }
              cb listFactory = eb.e;
              languageTags = count == 0 ? hb.h : new hb(count, tags);
              va.j = languageTags;
            }
          }
          reportDto.e = languageTags;
          reportDto.h = Boolean.TRUE;
          reportDto.d = inboundId;
          reportDto.c = sessionId;
          reportDto.f = client.f.c() ? (String) client.f.b() : client.d.a();
          reportDto.j = Integer.valueOf(10).intValue() & 0x7fffffff;
          reportDto.k = client.h;
          wrapper.b = reportDto;
          client.c_3.a(builder);
          return;
        }
    }
  }

  public a_2(Object owner, Object request, Object callback, Object payload, int kind) {
    d = kind;
    e = owner;
    f = request;
    g = callback;
    h = payload;
  }
}

/*
 * Holds a person's name, icon, uri, key, bot flag and important flag, copied from a builder, and
 * converts to and from the platform Person. toPerson passes each field to Person.Builder and
 * converts the icon only when one is present. fromPerson reads each field back and rebuilds the
 * icon according to its type code.
 */
package app.notification;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonCompat {
	
	public CharSequence name;
	
	/**
	 * Each field is copied from the builder at construction, so later changes to the builder's
	 * fields do not reach this instance.
	 */
	public PersonCompat(PersonCompatBuilder personCompatBuilder) {
		this.name = personCompatBuilder.name;
		this.icon = personCompatBuilder.icon;
		this.uri = personCompatBuilder.uri;
		this.key = personCompatBuilder.key;
		this.bot = personCompatBuilder.bot;
		this.important = personCompatBuilder.important;
	}
	
	public String key;
	public boolean bot;
	public boolean important;
	public String uri;
	public IconCompat icon;
	/**
	 * Mutable holder that is filled field by field and then handed to the PersonCompat
	 * constructor.
	 */
	public static final class PersonCompatBuilder {
	
		public CharSequence name;
		public IconCompat icon;
		public String uri;
		public String key;
		public boolean bot;
		public boolean important;
	}
	
	public static final class PersonConverter {
		
		public static Person toPerson(PersonCompat personCompat) {
			// A null icon is passed on as null instead of being converted.
			return new Person.Builder().setName(personCompat.name)
				.setIcon(personCompat.icon != null ? personCompat.icon.e() : null)
				.setUri(personCompat.uri)
				.setKey(personCompat.key)
				.setBot(personCompat.bot)
				.setImportant(personCompat.important)
				.build();
		}
		
		public static PersonCompat fromPerson(Person person) {
			PersonCompatBuilder builder = new PersonCompatBuilder();
			builder.name = person.getName();
			IconCompat icon = null;
			// A person without an icon leaves builder.icon null.
			if (person.getIcon() != null) {
				Icon platformIcon = person.getIcon();
				PorterDuff.Mode defaultTintMode = IconCompat.k;
				// Resource and URI based icons are rebuilt; any other type wraps the platform icon.
				int type = IconCompat.a_2.c(platformIcon);
				// For types 4 and 6, the Uri from a_2.d is stored as a string in field b. Any
				// other type is marked -1 and keeps the platform Icon object itself in b.
				if (type == 2) {
					icon = IconCompat.b(IconCompat.a_2.b(platformIcon), IconCompat.a_2.a(platformIcon));
				} else if (type == 4) {
					String uri = IconCompat.a_2.d(platformIcon).toString();
					icon = new IconCompat(4);
					icon.b = uri;
				} else if (type == 6) {
					String uri = IconCompat.a_2.d(platformIcon).toString();
					icon = new IconCompat(6);
					icon.b = uri;
				} else {
					icon = new IconCompat(-1);
					icon.b = platformIcon;
				}
			}
			builder.icon = icon;
			builder.uri = person.getUri();
			builder.key = person.getKey();
			builder.bot = person.isBot();
			builder.important = person.isImportant();
			return new PersonCompat(builder);
		}
	}
}

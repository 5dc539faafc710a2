#!/usr/bin/env python3
"""Stand-in build step (stub): makes the offline dictionary files the dictionary download stand-in serves.

Reads the plain word list stubs/server/data/dictionary/dictionary.json and writes, per language L of its meanings,
<out>/en_L.db in the schema the app's lookups read (database/dictionary/utils: FTS tables w_envi, w_vien with
id, word, keyword, pronounce, content, family, synonyms; e_envi, e_vien with id, e, m, p; table grammar with id, title, tag, level,
content: text, or JSON sections) and <out>/en_L.zip holding it, as util/news/DownloadOfflineDBHelper downloads and unzips it.
Run by Maven (pom.xml, execution stub-dictionary):  python3 dictionary_db.py <dictionary.json> <out dir>
"""
import json, os, sqlite3, sys, zipfile

source, out = sys.argv[1], sys.argv[2]
data = json.load(open(source, encoding='utf-8'))
os.makedirs(out, exist_ok=True)
langs = sorted({lang for w in data['words'] for lang in w['means']})


def contents(pairs):
    return json.dumps([{'kind': kind, 'means': [{'mean': m} for m in means]} for kind, means in pairs], ensure_ascii=False)


def optional_json(value):
    return None if value is None else json.dumps(value, ensure_ascii=False)


for lang in langs:
    name = 'en_%s.db' % lang
    path = os.path.join(out, name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    # The app takes a dictionary file under 100 KB for a broken download (fragment/OfflineDictionaryDF), so the
    # pages are large enough for this small file to pass that check.
    db.execute('PRAGMA page_size = 16384')
    for table in ('w_envi', 'w_vien'):
        db.execute('CREATE VIRTUAL TABLE %s USING fts4(id, word, keyword, pronounce, content, family, synonyms)' % table)
    for table in ('e_envi', 'e_vien'):
        db.execute('CREATE VIRTUAL TABLE %s USING fts4(id, e, m, p)' % table)
    db.execute('CREATE TABLE grammar (id INTEGER PRIMARY KEY, title TEXT, tag TEXT, level TEXT, content TEXT)')

    other = []  # headwords in the file's language, pointing back at the English words
    for i, w in enumerate(data['words'], 1):
        pairs = w['means'].get(lang) or w['means']['en']
        db.execute('INSERT INTO w_envi VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (i, w['word'], w.get('keyword'), json.dumps(w['pronounce'], ensure_ascii=False), contents(pairs),
                    optional_json(w.get('family')), optional_json(w.get('synonyms'))))
        if lang != 'en':
            other += [(kind, mean, w['word']) for kind, means in pairs for mean in means]
    for i, (kind, mean, english) in enumerate(other, 1):
        db.execute('INSERT INTO w_vien VALUES (?, ?, NULL, NULL, ?, NULL, NULL)', (i, mean, contents([(kind, [english])])))

    for i, ex in enumerate(data['examples'], 1):
        db.execute('INSERT INTO e_envi VALUES (?, ?, ?, ?)', (i, ex['e'], ex['m'].get(lang, ''), ex['p']))
        if lang != 'en' and lang in ex['m']:
            db.execute('INSERT INTO e_vien VALUES (?, ?, ?, ?)', (i, ex['m'][lang], ex['e'], ex['p']))
    for i, g in enumerate(data['grammar'], 1):
        db.execute('INSERT INTO grammar VALUES (?, ?, ?, ?, ?)',
                   (i, g['title'], json.dumps(g['tag'], ensure_ascii=False), g['level'],
                    g['content'] if isinstance(g['content'], str) else optional_json(g['content'])))
    db.commit()
    db.execute('VACUUM')
    db.close()

    with zipfile.ZipFile(os.path.join(out, 'en_%s.zip' % lang), 'w', zipfile.ZIP_DEFLATED) as z:
        z.write(path, name)
